/*
 * Shows one listing passed in by intent and lets the user request its contact number. onCreate
 * reads the "type" label and the serialized Item from the intent, titles the screen with the
 * label, and fills up to eight text views, plus an image for one label, according to which of four
 * labels it is. The button calls apply, which sends the stored user id and the item id to the
 * server's GetPhone endpoint on an OkHttp worker thread. It parses the reply into the shared ajaxe
 * field and, by status, posts dialing, a payment screen or a toast back to the UI thread.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Model.Ajaxe;
import com.jalvazo.coal.Model.Item;
import com.jalvazo.coal.util.Url;
import com.jalvazo.coal.wxapi.WXPayActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Detail1Activity extends Activity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_detail_1)
    TextView etDetail1;
    @BindView(R.id.et_detail_2)
    TextView etDetail2;
    @BindView(R.id.et_detail_3)
    TextView etDetail3;
    @BindView(R.id.et_detail_4)
    TextView etDetail4;
    @BindView(R.id.et_detail_5)
    TextView etDetail5;
    @BindView(R.id.et_detail_6)
    TextView etDetail6;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_detail1_title)
    TextView tvDetail1Title;
    @BindView(R.id.et_detail_7)
    TextView etDetail7;
    @BindView(R.id.et_detail_8)
    TextView etDetail8;
    /**
     * Reused for both the dial intent and the payment intent built in the response callback.
     */
    private Intent intent;
    /**
     * Last parsed server reply; written on the OkHttp thread and read later by the runnables
     * posted to the UI thread.
     */
    Ajaxe ajaxe;
    String TAG = "Detail1Activity";

    @BindView(R.id.bt_detail)
    Button btDetail;
    /**
     * Label from the launching intent; it selects both the screen title and which fields onCreate
     * fills.
     */
    String type;
    /**
     * Listing shown on this screen; apply also sends its id to the server.
     */
    private Item item;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail1);
        ButterKnife.bind(this);

        // The type extra is required because equals is called on it below, and item is
        // dereferenced in each matching branch, so a missing extra throws a NullPointerException.
        type = (String) getIntent().getSerializableExtra("type");
        item = (Item) getIntent().getSerializableExtra("item");

        tvDetail1Title.setText(type);


        // Only this label loads an image, from the server base in Url.ip plus /Uploads/ and the
        // item's image name. Views a branch does not set keep what the layout defines, and an
        // unmatched label fills none of them.
        if (type.equals("求购")) {
            Glide.with(this).load(Url.ip + "/Uploads/" + item.getImage()).into(ivDetail);
            etDetail1.setText("名称：" + item.getTitle());
            etDetail2.setText("产地：" + item.getProvince1() + item.getCity1() + item.getCounty1() + item.getAddress1());
            etDetail3.setText("品质：" + item.getCoaltype());
            etDetail4.setText("硫指标：" + item.getLiu());
            etDetail5.setText("热值：" + item.getRezhi());

        } else if (type.equals("货源")) {
            etDetail1.setText("名称：" + item.getTitle());
            // Province, city, county and address are joined with no separators, so a null part
            // appears as the text "null" inside the line.
            etDetail2.setText("产地：" + item.getProvince1() + item.getCity1() + item.getCounty1() + item.getAddress1());
            etDetail3.setText("内容：" + item.getContent());
            etDetail4.setText("热值：" + item.getRezhi());

        } else if (type.equals("车源")) {
            etDetail1.setText("名称：" + item.getTitle());
            // This label and the next one show a start place built from the ...1 getters and a
            // destination built from the ...2 getters.
            etDetail2.setText("起始地：" + item.getProvince1() + item.getCity1() + item.getCounty1() + item.getAddress1());
            etDetail3.setText("目的地：" + item.getProvince2() + item.getCity2() + item.getCounty2() + item.getAddress2());
            etDetail4.setText("装货时间：" + item.getZhuanghuo());
        } else if (type.equals("运费")) {
            etDetail1.setText("名称：" + item.getTitle());
            etDetail2.setText("起始地：" + item.getProvince1() + item.getCity1() + item.getCounty1() + item.getAddress1());
            etDetail3.setText("目的地：" + item.getProvince2() + item.getCity2() + item.getCounty2() + item.getAddress2());
            etDetail4.setText("运费：" + item.getYunfei() + "元/吨");
            etDetail5.setText("类型：" + item.getCoaltype());
            String[] loadModes = new String[]{
                    "秒装",
                    "排队"
            };
            String[] tonModes = new String[]{
                    "标吨",
                    "超吨"
            };
            String[] limitModes = new String[]{
                    "限量",
                    "不限量"
            };
            // The stored flags are used directly as array indexes, so they must parse to 0 or 1.
            // For example, getPaidui returning "1" shows 排队 after the label. Any other number
            // throws an index error, and non-numeric text throws NumberFormatException.
            etDetail6.setText("秒装：" + loadModes[Integer.parseInt(item.getPaidui())]);
            etDetail7.setText("标吨：" + tonModes[Integer.parseInt(item.getChaodun())]);
            etDetail8.setText("限量：" + limitModes[Integer.parseInt(item.getBuxianliang())]);
        }


    }


    @OnClick({R.id.iv_back, R.id.bt_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.bt_detail:
                apply();
                break;
        }
    }

    private void apply() {

        // Reads the user id saved in the private "coal" preferences; with none stored, the literal
        // "0" is sent as userid.
        SharedPreferences sp = getSharedPreferences("coal", MODE_PRIVATE);
        String userid = sp.getString("userid", "0");
        sp.getString("nickname", "0");

        OkHttpClient client = new OkHttpClient();
        // Example: userid "12" and item id 7 give Url.ip followed by
        // /Api/Item/GetPhone?userid=12&itemid=7; both values are appended without URL encoding.
        String url = Url.ip + "/Api/Item/GetPhone?userid=" + userid + "&itemid=" + item.getId();

        Log.i(TAG, "url: " + url);
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = client.newCall(request);
        // enqueue returns at once and both callbacks run on an OkHttp worker thread, which is why
        // every toast and the dial start are wrapped in runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {

                // On a network failure the exception text is logged and shown, and ajaxe keeps
                // whatever value it had before.
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Detail1Activity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and can be called only once per
                // response.
                final String s = response.body().string();

                Log.i(TAG, "收到数据: " + s);

                Gson gson = new Gson();
                try {
                    // A reply that is not valid JSON makes fromJson throw into the catch below. An
                    // empty body yields null, and the getStatus call then throws into the same
                    // catch.
                    ajaxe = gson.fromJson(s, new TypeToken<Ajaxe>() {
                    }.getType());

                    // Any positive status means msg holds the phone number, which is handed to the
                    // dialer as a tel: URI; ACTION_DIAL opens the dialer without placing the call.
                    if (ajaxe.getStatus() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + ajaxe.getMsg()));
                                startActivity(intent);

                            }
                        });
                    } else if (ajaxe.getStatus() == -5) {
                        // Status -5 opens WXPayActivity and also shows the server's message.
                        intent = new Intent(Detail1Activity.this, WXPayActivity.class);
                        startActivity(intent);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Detail1Activity.this, ajaxe.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        });
                    } else {
                        // Zero and negative statuses other than -5 only show the server's message.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Detail1Activity.this, ajaxe.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        });
                        Log.i(TAG, "失败");
                    }

                } catch (Exception e) {
                    // Reached on parse failures and on a null reply object; the raw body is logged
                    // with the error so the server's answer can be inspected.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Detail1Activity.this, "失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "失败" + e.getMessage() + s);
                }
            }
        });

    }


}
