/*
 * Shows the signed-in user's profile. On create it reads the stored user id, fetches that user
 * from the server on a background thread, and fills three text views on the UI thread. Click
 * handlers, wired through the binder, switch tabs, open settings screens, open the pay screen or
 * an external app, and log out. The "coal" preferences file is shared state: getData reads
 * "userid" from it, and logout overwrites that key with "0" before going to the login screen.
 */
package com.jalvazo.coal;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Model.User;
import com.jalvazo.coal.util.Url;
import com.jalvazo.coal.wxapi.WXPayActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Main4Activity extends Activity {


    /**
     * The bound fields are package-private because the binder assigns them directly; making them
     * private would stop the binder from compiling.
     */
    @BindView(R.id.tabbar_1)
    RelativeLayout tabbar1;
    @BindView(R.id.tabbar_2)
    RelativeLayout tabbar2;
    @BindView(R.id.tabbar_3)
    RelativeLayout tabbar3;
    @BindView(R.id.tabbar_4)
    RelativeLayout tabbar4;
    @BindView(R.id.tv_setting1)
    TextView tvSetting1;
    @BindView(R.id.tv_setting2)
    TextView tvSetting2;
    @BindView(R.id.tv_setting3)
    TextView tvSetting3;
    @BindView(R.id.tv_setting4)
    TextView tvSetting4;
    @BindView(R.id.tv_setting5)
    TextView tvSetting5;
    @BindView(R.id.tv_setting6)
    TextView tvSetting6;

    /**
     * Despite the et prefix this is declared as a TextView, so the binder casts it to TextView.
     */
    @BindView(R.id.et_main4_nickname)
    TextView etMain4Nickname;
    @BindView(R.id.et_main4_member)
    TextView etMain4Member;
    @BindView(R.id.et_main4_phone)
    TextView etMain4Phone;
    @BindView(R.id.tv_setting7)
    TextView tvSetting7;
    @BindView(R.id.bt_main4_buy)
    Button btMain4Buy;
    @BindView(R.id.tv_setting_pay)
    TextView tvSettingPay;
    @BindView(R.id.bt_student_main42)
    Button btStudentMain42;
    /**
     * One Intent field is reused by every navigation handler and holds whichever screen was last
     * opened.
     */
    Intent intent;
    /**
     * Written on the OkHttp callback thread, then read by show() on the UI thread through the
     * posted Runnable.
     */
    private User user;
    private SharedPreferences preferences;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * The tag used for every log line from this screen.
     */
    private String TAG = "Main4Activity";//定义打印log日志的"标签"

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        // Binding must follow setContentView, because the lookups need the inflated layout.
        ButterKnife.bind(this);
        preferences = getSharedPreferences("coal", MODE_PRIVATE);
        // Called after binding because its result is written into the bound text views.
        getData();
    }


    //获取用户信息并显示
    private void getData() {
        // Falls back to "0" when no id is stored, which is the same value logout writes, so the
        // request then asks for id=0.
        final String userid = preferences.getString("userid", "0");
        OkHttpClient client = new OkHttpClient();

        // For example, a stored id of 42 gives Url.ip followed by "/Api/User/Find?id=42".
        String url = Url.ip + "/Api/User/Find?id=" + userid;
        Log.i(TAG, "url: " + url);
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        Call call = client.newCall(request);
        // enqueue returns at once. Both callbacks run on an OkHttp worker thread, so any UI work
        // is posted with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Main4Activity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                //回调运行在后台线程
                final String result = response.body().string();
                Log.i(TAG, "收到数据: " + result);
                //把上面处理的json串转成javabean

                Gson gson = new Gson();
                try {
                    // The TypeToken supplies the User type to Gson. Malformed JSON throws inside
                    // the try and ends in the failure toast.
                    user = gson.fromJson(result, new TypeToken<User>() {
                    }.getType());
                    // An empty body parses to null: it goes to the failure toast, not to show().
                    if (user == null) throw new JsonParseException("empty body");

                    //切换回主线程给UI控件赋值
                    Main4Activity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            //赋值
                            show();
                        }
                    });
                } catch (Exception e) {
                    // This also catches the JsonParseException thrown above for an empty body.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Main4Activity.this, "失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "失败" + e.getMessage() + result);
                }
            }
        });
    }

    /**
     * Must run on the UI thread and needs user to be set, so it is only ever called from the
     * Runnable posted after a successful parse.
     */
    private void show() {
        etMain4Nickname.setText(user.getNickname());
        etMain4Member.setText(user.getAuth());
        // The stop time is shown after a fixed prefix label.
        etMain4Phone.setText("会员时间：" + user.getStoptime());
    }


    /**
     * Handles the four tabs and the buy button; the settings rows have their own handler.
     */
    @OnClick({R.id.tabbar_1, R.id.tabbar_2, R.id.tabbar_3, R.id.tabbar_4, R.id.bt_main4_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tabbar_1:
                // Tab 1 only closes this screen, returning to whatever activity is below it in the
                // back stack.
                finish();
                break;
            case R.id.tabbar_2:
                // Starting the next screen and then finishing keeps this one from staying in the
                // back stack.
                startActivity(new Intent(this, Main2Activity.class));
                finish();
                break;
            case R.id.tabbar_3:
                startActivity(new Intent(this, Main3Activity.class));
                finish();
                break;
            case R.id.tabbar_4:
                // Tab 4 starts a fresh instance of this same screen, which fetches the profile
                // again, and closes the current one.
                startActivity(new Intent(this, Main4Activity.class));
                finish();
                break;
            case R.id.bt_main4_buy:
                Toast.makeText(this, "支付", Toast.LENGTH_LONG).show();
                // Asks the package manager for the launcher entry of the package named here.
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                //未安装微信时没有启动Intent
                if (launchIntentForPackage != null) {
                    startActivity(launchIntentForPackage);
                }
                break;
        }
    }

    /**
     * Overwrites the stored keys with "0" instead of removing them. That matches the default
     * getData uses, so a logged-out state reads the same as a never-stored one.
     */
    @OnClick(R.id.bt_student_main42)
    public void onLogoutClick() {
        //存储对象
        sharedPreferences = getSharedPreferences("coal", MODE_PRIVATE);
        //编辑(要想编辑的内容，必须通过edit)
        this.editor = sharedPreferences.edit();
        //存一个，名称和内容，自己给名称
        this.editor.putString("userid", "0");
        this.editor.putString("username", "0");
        // commit writes synchronously, so the values are saved before the login screen starts.
        this.editor.putString("nickname", "0");
        //提交
        this.editor.commit();
        //退出返回登陆页面

        intent = new Intent(this, LoginActivity.class);
        // Finishing after the start removes the profile screen, so going back from login does not
        // return to it.
        startActivity(intent);
        finish();
    }

    /**
     * Each row opens its screen without finishing this one, so going back returns here. Row 2
     * opens Main3Activity, as tab 3 does, but keeps this screen.
     */
    @OnClick({R.id.tv_setting1, R.id.tv_setting2, R.id.tv_setting3, R.id.tv_setting4, R.id.tv_setting5, R.id.tv_setting6, R.id.tv_setting7})
    public void onSettingClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting1:
                intent = new Intent(this, VerifyActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting2:
                intent = new Intent(this, Main3Activity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting3:
                intent = new Intent(this, PasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting4:
                intent = new Intent(this, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting5:
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting6:
                intent = new Intent(this, About2Activity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting7:
                intent = new Intent(this, About3Activity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * This no-argument overload is bound only to tv_setting_pay and opens the pay screen on top of
     * this one.
     */
    @OnClick(R.id.tv_setting_pay)
    public void onClick() {
        intent = new Intent(this, WXPayActivity.class);
        startActivity(intent);
    }
}
