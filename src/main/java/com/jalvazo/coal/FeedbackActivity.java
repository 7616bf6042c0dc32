/*
 * Shows the user's last feedback and its reply, and sends new feedback. onCreate binds the views,
 * opens the coal preferences and calls getData, which issues a GET to the Feedback/User endpoint
 * and, once the JSON is parsed into feedback, fills the three text views through show. Tapping the
 * send button calls feedback, which sends the trimmed text with the stored user fields to
 * Feedback/Add and toasts the parsed result, while the back image closes the activity. Network
 * callbacks touch views and toasts only through runOnUiThread.
 */
package com.jalvazo.coal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Model.Ajaxe;
import com.jalvazo.coal.Model.Feedback;
import com.jalvazo.coal.util.Url;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FeedbackActivity extends Activity {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @BindView(R.id.bt_feedback)
    Button btFeedback;

    /**
     * Log tag for every Log.i call in this class.
     */
    String TAG = "FeedbackActivity";

    private SharedPreferences sharedPreferences;
    private Intent intent;
    /**
     * Written on the network thread in getData's callback and read on the UI thread in show, which
     * is posted only after it is set.
     */
    private Feedback feedback;
    private Ajaxe ajaxe;

    @BindView(R.id.tv_feedback_1)
    TextView tvFeedback1;

    @BindView(R.id.tv_feedback_2)
    TextView tvFeedback2;

    @BindView(R.id.tv_feedback_4)
    TextView tvFeedback4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // Must be assigned before getData, which reads the user id from it straight away.
        sharedPreferences =getSharedPreferences("coal", Context.MODE_PRIVATE);
        getData();
    }

    //获取反馈信息
    private void getData() {
        // With no stored id the request is sent with userid=0.
        String userid = sharedPreferences.getString("userid", "0");

        OkHttpClient okHttpClient = new OkHttpClient();
        String path = Url.ip + "/Api/Feedback/User?userid=" + userid;
        Log.i(TAG, "url: " + path);
        Request request = new Request.Builder().url(path).get().build();
        // These callbacks run on an OkHttp worker thread, so views and toasts are handed to the
        // UI thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(FeedbackActivity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body once; the same text is logged, parsed and, on
                // failure, logged again.
                String s = response.body().string();
                Log.i(TAG, "收到数据: " + s);
                Gson gson = new Gson();
                try {
                    // A non-JSON body throws here. An empty body makes fromJson return null,
                    // which is refused here. Both cases end in the catch toast.
                    feedback = gson.fromJson(s, new TypeToken<Feedback>() {
                    }.getType());
                    if (feedback == null) throw new JsonParseException("empty body");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show();
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(FeedbackActivity.this, "失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                    // The raw body is appended so a bad response can be seen in the log.
                    Log.i(TAG, "失败" + e.getMessage() + s);
                }

            }
        });

    }

    /**
     * Each line joins two feedback values with a colon; a getter returning null shows as the text
     * null, so a missing reply time gives "null:" followed by the reply.
     */
    private void show() {
        tvFeedback1.setText(feedback.getNickname()+":");
        tvFeedback2.setText(feedback.getCreate()+":"+feedback.getContent());
        tvFeedback4.setText(feedback.getReplytime()+":"+feedback.getReply());
        
    }


    @OnClick({R.id.bt_feedback, R.id.iv_back})
    public void onClick(View view) {
        // Ids other than the two bound ones do nothing.
        switch (view.getId()) {
            case R.id.bt_feedback:
                feedback();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Sends the typed text as query parameters of a GET request; nothing is sent when the field is
     * blank.
     */
    private void feedback() {
        //content,userid,nickname,username
        String content = etFeedback.getText().toString().trim();
        // Trimming comes first, so input of only spaces, such as "   ", has length 0 and stops
        // here with a prompt.
        if (content.length() < 1) {
            Toast.makeText(this, "请输入信息", Toast.LENGTH_LONG).show();
            return;
        }
        // Absent preference keys fall back to "-" for the names and "0" for the id.
        String username = sharedPreferences.getString("username", "-");
        String nickname = sharedPreferences.getString("nickname", "-");
        String userid = sharedPreferences.getString("userid", "0");

        OkHttpClient okHttpClient = new OkHttpClient();
        // Uri.encode percent-escapes content, nickname and username so an & or a space inside them
        // stays within its own parameter, e.g. a&b becomes a%26b; userid is added as stored.
        String path = Url.ip + "/Api/Feedback/Add?content=" + Uri.encode(content) + "&userid=" + userid+"&nickname="+
                Uri.encode(nickname)+"&username="+Uri.encode(username);
        Log.i(TAG, "url: " + path);
        Request request = new Request.Builder().url(path).get().build();
        // The text box is not cleared and getData is not called again, so the shown feedback stays
        // as it was until the screen is recreated.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(FeedbackActivity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                Log.i(TAG, "收到数据: " + s);
                Gson gson = new Gson();
                try {
                    // A status above 0 is success; otherwise the server's message is shown.
                    ajaxe = gson.fromJson(s, new TypeToken<Ajaxe>() {
                    }.getType());
                    // An empty body makes fromJson return null, so getStatus throws here and the
                    // catch toast is shown.
                    final String text = ajaxe.getStatus() > 0 ? "成功" : "失败" + ajaxe.getMsg();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(FeedbackActivity.this, text, Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(FeedbackActivity.this, "失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "失败" + e.getMessage() + s);
                }

            }
        });
    }
}
