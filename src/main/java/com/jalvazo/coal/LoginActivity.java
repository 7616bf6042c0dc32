/*
 * Reads the username and password and refuses empty input locally. Otherwise it sends both in a
 * GET query to the server's login endpoint through OkHttp. The answer arrives on a background
 * thread and is parsed with Gson into a User; any toast, preference write or screen change is
 * posted back with runOnUiThread. A readable answer with an id is a login and one without an id is
 * a refusal, while an empty or unparsable body takes the same path as a network failure. The
 * forgotten-password link opens ForgetActivity and leaves this screen on the stack.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Model.User;
import com.jalvazo.coal.util.Url;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's start: logs in with a phone number or username and a password. A login stores userid,
 * username and nickname in the "coal" preferences (the keys Main4Activity's logout resets) and
 * opens the home screen.
 */
public class LoginActivity extends Activity {

    @BindView(R.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    /**
     * Reused for each screen this activity starts; it holds only the latest one.
     */
    private Intent intent;
    String TAG = "LoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_login, R.id.tv_login_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                login();
                break;
            case R.id.tv_login_forget:
                intent = new Intent(this, ForgetActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void login() {
        String username = etLoginUsername.getText().toString().trim();
        String password = etLoginPassword.getText().toString().trim();
        // Checked after trimming, so input made only of spaces is refused without a request.
        if (username.length() < 1 || password.length() < 1) {
            Toast.makeText(this, "请输入用户名和密码", Toast.LENGTH_LONG).show();
            return;
        }
        OkHttpClient client = new OkHttpClient();
        // Uri.encode keeps characters such as & or spaces from breaking the query; a password a&b
        // is sent as a%26b.
        String url = Url.ip + "/Api/User/Login?username=" + Uri.encode(username) + "&password=" + Uri.encode(password);
        // the password is kept out of the log
        Log.i(TAG, "url: " + Url.ip + "/Api/User/Login?username=" + username);
        Request request = new Request.Builder().url(url).get().build();
        // enqueue returns at once, and both callbacks run off the main thread, hence the
        // runOnUiThread calls below.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoginActivity.this, "连接失败" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in result for both the log and the
                // parse.
                String result = response.body().string();
                Log.i(TAG, "收到数据: " + result);
                // A refused login comes back without an id.
                final User user;
                try {
                    user = new Gson().fromJson(result, User.class);
                    // Gson returns null rather than throwing for an empty body, so this throw
                    // sends that case to the catch below.
                    if (user == null) throw new JsonParseException("empty body");
                } catch (JsonParseException e) {
                    // An empty or unreadable answer fails as a lost connection does.
                    onFailure(call, new IOException(e));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (user.getId() == null) {
                            Toast.makeText(LoginActivity.this, "用户名或密码错误", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // commit writes synchronously, so the keys are stored before the home
                        // screen opens.
                        SharedPreferences.Editor editor = getSharedPreferences("coal", MODE_PRIVATE).edit();
                        editor.putString("userid", user.getId());
                        editor.putString("username", user.getUsername());
                        editor.putString("nickname", user.getNickname());
                        editor.commit();
                        intent = new Intent(LoginActivity.this, Main1Activity.class);
                        startActivity(intent);
                        // Finishing removes the login screen, so pressing back on the home screen
                        // does not return to it.
                        finish();
                    }
                });
            }
        });
    }
}
