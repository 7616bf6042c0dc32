/*
 * Runs a three-step password reset screen in which three LinearLayout panels are shown one at a
 * time: phone entry, code check and new-password entry. onClick dispatches by view id to send,
 * validate or regist, or switches back to the first panel. send creates a numeric code, asks the
 * server to text it to the phone and moves to the second panel. validate compares the typed code
 * with the stored verifyCode and opens the third panel on a match, and regist sends the new
 * password and closes the activity when the server reports success. Network replies arrive on
 * OkHttp's worker thread, so UI changes made from them are posted with runOnUiThread.
 */
package com.jalvazo.coal;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Model.Ajaxe;
import com.jalvazo.coal.Model.User;
import com.jalvazo.coal.util.Url;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ForgetActivity extends Activity {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.et_regist_phone)
	EditText etRegistPhone;
	@BindView(R.id.bt_regist_send)
	Button btRegistSend;
	@BindView(R.id.ll_regist1)
	LinearLayout llRegist1;
	@BindView(R.id.et_regist_vilidate)
	EditText etRegistVilidate;
	@BindView(R.id.bt_regist_validate)
	Button btRegistValidate;
	@BindView(R.id.bt_regist_send2)
	Button btRegistSend2;
	@BindView(R.id.ll_regist2)
	LinearLayout llRegist2;
	@BindView(R.id.et_regist_password)
	EditText etRegistPassword;
	@BindView(R.id.et_regist_password2)
	EditText etRegistPassword2;
	@BindView(R.id.et_regist_realname)
	EditText etRegistRealname;
	@BindView(R.id.bt_regist_regist)
	Button btRegistRegist;
	@BindView(R.id.ll_regist3)
	LinearLayout llRegist3;
	/**
	 * Set by send and read by validate; it is null until send first runs, and then equals in
	 * validate returns false.
	 */
	String verifyCode;
	private Ajaxe ajaxe;
	private User user;
	private Intent intent;
	private SharedPreferences sharedPreferences;
	private String ip;
	String TAG = "ForgetActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget);
		// Must follow setContentView, because the generated binder looks views up in the already
		// inflated layout and fails on any missing id.
		ButterKnife.bind(this);
		sharedPreferences=getSharedPreferences("coal", MODE_PRIVATE);
	}

	private void send() {
		// random lies in [1, 2), so the rounded product runs from 1000 to 2000; for example 1 +
		// 0.4567 gives 1456.7, which rounds to 1457.
		double random = 1 + Math.random();
		verifyCode = Math.round(random * 1000.0d) + "";
		final String phone = etRegistPhone.getText().toString().trim();
		if (phone.length() != 11) {
			Toast.makeText(this, "请输入正确电话号码" + phone.length(), Toast.LENGTH_LONG).show();
			return;
		}
		Toast.makeText(this, "验证码：" + verifyCode, Toast.LENGTH_LONG).show();
		OkHttpClient client = new OkHttpClient();
		final String url = Url.ip+"/Api/User/Sms?type=3&code=" + verifyCode
				+ "&phone=" + etRegistPhone.getText().toString();
		Log.i(TAG, "url: " + url);
		Request request = new Request.Builder().url(url).get().build();
		Call c = client.newCall(request);

		c.enqueue(new Callback() {
			@Override
			public void onFailure(Call arg0, IOException e) {
				Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(ForgetActivity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
					}
				});
			}

			@Override
			public void onResponse(Call arg0, Response response)
					throws IOException {
				String str = response.body().string();
				Log.i(TAG, "收到数据: " + str);
			}
		});
		// The panel switch runs right after enqueue, without waiting for the server's answer, and
		// onResponse only logs the body.
		llRegist1.setVisibility(View.GONE);
		llRegist2.setVisibility(View.VISIBLE);
		llRegist3.setVisibility(View.GONE);
	}

	private void validate() {

		String str = etRegistVilidate.getText().toString().trim();
		// Compares the trimmed input, so spaces around the typed code do not cause a mismatch.
		if (str.equals(verifyCode)) {
			Toast.makeText(this, "验证通过", Toast.LENGTH_LONG).show();
			llRegist1.setVisibility(View.GONE);
			llRegist2.setVisibility(View.GONE);
			llRegist3.setVisibility(View.VISIBLE);
		} else {
			Toast.makeText(this, "验证失败", Toast.LENGTH_LONG).show();
		}
	}

	private void regist() {
		final String password = etRegistPassword.getText().toString().trim();
		final String realname = etRegistRealname.getText().toString().trim();
		final String phone = etRegistPhone.getText().toString().trim();
		// Rejects an empty password, or one that differs from the confirmation field after both
		// are trimmed.
		if (password.length() < 1 || !password.equals(etRegistPassword2.getText().toString().trim())) {
			Toast.makeText(this, "请输入正确信息", Toast.LENGTH_LONG).show();
			return;
		}

		OkHttpClient client = new OkHttpClient();
		final String url = Url.ip+"/Api/User/Forget?password=" + Uri.encode(password)
				+ "&phone=" + phone;
		// the password is kept out of the log
		Log.i(TAG, "url: " + Url.ip + "/Api/User/Forget?phone=" + phone);
		Request request = new Request.Builder().url(url).get().build();
		Call c = client.newCall(request);

		c.enqueue(new Callback() {
			@Override
			public void onFailure(Call arg0, IOException e) {
				Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(ForgetActivity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
					}
				});
			}

			@Override
			public void onResponse(Call arg0, Response response)
					throws IOException {
				String str = response.body().string();
				Log.i(TAG, "收到数据: " + str);
				Gson gson = new Gson();
				try {
					// Gson returns null for an empty body, so ajaxe.getStatus() then throws and
					// the catch branch reports the failure.
					ajaxe = gson.fromJson(str, new TypeToken<Ajaxe>() {
					}.getType());
					// A status above zero counts as success; zero or negative shows the server's
					// message.
					if (ajaxe.getStatus() > 0) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(ForgetActivity.this, "成功", Toast.LENGTH_LONG).show();

							}
						});

						finish();
					} else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ForgetActivity.this, "失败"+ajaxe.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        });
						Log.i(TAG, "失败");
					}
				} catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ForgetActivity.this, "失败"+e.getMessage()+e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
					Log.i(TAG, "失败" + e.getMessage() + str);
				}
			}
		});
	}

	@OnClick({ R.id.iv_back,
			R.id.bt_regist_send,
			R.id.bt_regist_send2,
			R.id.bt_regist_validate,
			R.id.bt_regist_regist,
	})
	public void onClick(View view) {
		switch (view.getId()) {
		// The ids here must match the @OnClick set and the listeners the binder installs; an id
		// not listed falls to default and does nothing.
		case R.id.iv_back:
			finish();
			break;
		case R.id.bt_regist_send:
			send();
			break;
		case R.id.bt_regist_validate:
			validate();
			break;
		case R.id.bt_regist_regist:
			regist();
			break;
		// Shows only the phone panel again, where send can be pressed to get a new code.
		case R.id.bt_regist_send2:
			llRegist1.setVisibility(View.VISIBLE);
			llRegist2.setVisibility(View.GONE);
			llRegist3.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}
}
