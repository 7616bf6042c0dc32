/*
 * Lets the user change their password. It checks locally that all three inputs are non-blank and
 * that the last two match, then sends a GET request with the stored user id and the first two
 * values, encoded. The reply is parsed as an Ajaxe: a status above zero counts as success and
 * closes the screen, and anything else shows the server's message. Network callbacks run off the
 * UI thread and post their toasts back to it.
 */
package com.jalvazo.coal;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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

public class PasswordActivity extends Activity {


    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.et_password3)
    EditText etPassword3;
    private Intent intent;
    private User user;
    /**
     * Written on the OkHttp thread; the failure toast Runnable reads it later through this field.
     */
    private Ajaxe ajaxe;
    private SharedPreferences preferences;
    String TAG = "PasswordActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        // Binding after setContentView fills the three password fields and attaches both click
        // listeners.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.bt_regist_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_regist_send:
                send();
                break;
        }
    }

    private void send() {
        // The preferences are read on each send, so the current stored id is used, or "0" when
        // none is stored.
        preferences = getSharedPreferences("coal", MODE_PRIVATE);
        final String userid = preferences.getString("userid", "0");
        // Trimming means input made only of spaces becomes empty and fails the length check below.
        String password1 = etPassword1.getText().toString().trim();
        String password2 = etPassword2.getText().toString().trim();
        String password3 = etPassword3.getText().toString().trim();

        // All three must be non-blank and the last two equal; the first is never compared. For
        // example, "old", "new1", "new1" passes, while "old", "new1", "new2" shows the toast
        // below.
        if ((password1.length() >= 1) && (password2.length() >= 1) && (password3.length() >= 1) && password3.equals(password2)) {

            OkHttpClient client = new OkHttpClient();

            // Uri.encode escapes characters such as & and = so they cannot split the query; for
            // example, "a&b" is sent as "a%26b".
            String url = Url.ip + "/Api/User/Change?password1=" + Uri.encode(password1) + "&password2=" + Uri.encode(password2) + "&userid=" + userid;
            //日志中不输出密码
            Log.i(TAG, "url: " + Url.ip + "/Api/User/Change?userid=" + userid);
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();

            Call call = client.newCall(request);
            // enqueue returns at once, and both callbacks run on an OkHttp worker thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PasswordActivity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    //回调运行在后台线程
                    final String result = response.body().string();
                    // The raw reply is logged before parsing, so failures can be matched to what
                    // the server sent.
                    Log.i(TAG, "收到数据: " + result);
                    //把上面处理的json串转成javabean
                    Gson gson = new Gson();
                    try {

                        ajaxe = gson.fromJson(result, new TypeToken<Ajaxe>() {
                        }.getType());
                        //切换回主线程给UI控件赋值
                        if (ajaxe.getStatus() > 0) {
                            PasswordActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(PasswordActivity.this, "成功", Toast.LENGTH_LONG).show();
                                }
                            });
                            // The screen closes once the change is accepted.
                            finish();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The message is read from the field when the Runnable runs on
                                    // the UI thread.
                                    Toast.makeText(PasswordActivity.this, "失败" + ajaxe.getMsg(), Toast.LENGTH_LONG).show();
                                }
                            });
                            Log.i(TAG, "失败");
                        }
                    } catch (Exception e) {
                        // Catches parse errors and a null reply, and shows the exception text in a
                        // toast.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PasswordActivity.this, "失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                            }
                        });
                        Log.i(TAG, "失败" + e.getMessage() + result);
                    }
                }
            });

        } else {
            // send runs from a click on the UI thread, so this toast needs no thread switch.
            Toast.makeText(this, "请输入正确信息,密码一致", Toast.LENGTH_LONG).show();
        }
    }

}
