/*
 * Shows a list of Express records fetched from a server each time the screen resumes, and switches
 * between four tab screens. onResume reads the host from preferences and sends an asynchronous
 * GET. The JSON array is parsed into expressList on the network thread, and show is posted to the
 * UI thread. show binds the list and opens a detail screen when an item is tapped. ButterKnife
 * must bind in onCreate before show or onClick touch the view fields.
 */
package com.jalvazo.coal;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Adapter.ExpressAdapter;
import com.jalvazo.coal.Model.Express;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

//快递信息
public class Main2Activity extends Activity {
    private String TAG = "Main2Activity";
    /**
     * Replaced wholesale by each successful response. show and item taps read whichever list is
     * current.
     */
    List<Express> expressList = new ArrayList<>();

    @BindView(R.id.lv_main_buy)
    ListView lvExpress;//快递信息布局
    Intent intent;
    @BindView(R.id.tabbar_1)
    RelativeLayout tabbar1;
    @BindView(R.id.tabbar_2)
    RelativeLayout tabbar2;
    @BindView(R.id.tabbar_3)
    RelativeLayout tabbar3;
    @BindView(R.id.tabbar_4)
    RelativeLayout tabbar4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
    }



    //加载数据
    @Override
    protected void onResume() {
        super.onResume();
        // The host comes from the private preference file under key ip, with a fixed fallback when
        // none has been saved.
        SharedPreferences pref = getSharedPreferences("expressgett", MODE_PRIVATE);
        String host = pref.getString("ip", "192.168.1.3");
        OkHttpClient client = new OkHttpClient();//定义okhttpclient对象
        // The stored host is inserted unchanged between scheme and path, so it may carry a port.
        String url = "http://" + host + "/Api/Express/Index";
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        Call call = client.newCall(request);

        // enqueue returns at once. Both callbacks run on a background thread, so every Toast and
        // view change is posted with runOnUiThread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                Log.i(TAG, "连接失败: "+e.getMessage()+e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Main2Activity.this, "连接失败" + e.getMessage()+e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full whatever the HTTP status. A body that is malformed or
                // not a list makes Gson throw, and the catch below turns that into a toast.
                final String json = response.body().string();
                Log.i(TAG, "收到数据: " + json);
                Gson gson = new Gson();//创建gson对象

                try {
                    // The anonymous TypeToken subclass carries the generic List<Express> type that
                    // a plain class literal would lose.
                    expressList = gson.fromJson(json, new TypeToken<List<Express>>() {
                    }.getType());//将Json数据解析为expressList
                    // An empty body parses to null, which counts as an empty list.
                    if (expressList == null) expressList = new ArrayList<>();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show();
                        }
                    });
                }
                catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Main2Activity.this, "无最新数据" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "无最新数据" + e.getMessage()+json);
                }
            }
        });
    }

    /**
     * A new adapter and item listener are installed on every load, replacing the previous ones.
     */
    private void show() {
        ExpressAdapter adapter = new ExpressAdapter(Main2Activity.this,
                expressList);//创建适配器
        lvExpress.setAdapter(adapter);//绑定数据
        lvExpress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                intent = new Intent(Main2Activity.this,
                        Detail3Activity.class);
                // position indexes expressList directly. This holds because the adapter was built
                // from this same list in the same call to show.
                intent.putExtra("express",
                        expressList.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Each tab starts its screen and finishes this one, so tabs do not pile up on the back stack.
     * Tab 2 restarts this same activity, which fetches the list again.
     */
    @OnClick({R.id.tabbar_1, R.id.tabbar_2, R.id.tabbar_3, R.id.tabbar_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tabbar_1://点击跳转到第一个页面
                intent = new Intent(this, Main1Activity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tabbar_2://点击跳转到第二个页面
                intent = new Intent(this,
                        Main2Activity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tabbar_3://点击跳转到第三个页面
                intent = new Intent(this, Main3Activity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tabbar_4://点击跳转到第四个页面
                intent = new Intent(this,
                        Main4Activity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

}
