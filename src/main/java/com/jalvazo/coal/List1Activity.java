/*
 * Shows a list of items fetched from the server, filtered by the type passed in the launching
 * intent, a province and a range string picked from two spinners. onCreate fills the spinners and
 * runs a first search with the province extra, and the search button runs getData again with the
 * spinner choices. getData sends an asynchronous GET through OkHttp and parses the JSON array into
 * itemList on the network thread. It then posts show() to the UI thread, which sets a fresh
 * adapter and opens Detail1Activity for a tapped row, while failures and unparseable replies end
 * in a toast.
 */
package com.jalvazo.coal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Adapter.ItemAdapter;
import com.jalvazo.coal.Model.Item;
import com.jalvazo.coal.Model.ProvinceBean;
import com.jalvazo.coal.util.Url;
import com.bigkoo.pickerview.OptionsPickerView;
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

public class List1Activity extends Activity {
    private String TAG = "List1Activity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sp_list11)
    Spinner spList11;
    @BindView(R.id.sp_list12)
    Spinner spList12;
    @BindView(R.id.bt_list1)
    Button btList1;
    @BindView(R.id.lv_list1)
    ListView lvList1;
    List<Item> itemList = new ArrayList<>();
    Intent intent;
    ArrayList<ProvinceBean> provinceBeanList = new ArrayList<ProvinceBean>();//省
    ArrayList<String> cities;
    ArrayList<List<String>> cityList = new ArrayList<>();//市
    ArrayList<String> district;
    ArrayList<List<String>> districts;
    ArrayList<List<List<String>>> districtList = new ArrayList<>();//区
    OptionsPickerView pvOptions;
    /**
     * onClick maps the province spinner's selected position back into this same array, so the
     * value sent always matches the entry the user sees.
     */
    String[] provinces = {"内蒙古", "山西", "陕西"};
    @BindView(R.id.tv_list1_title)
    TextView tvList1Title;

    /**
     * Set once from the intent in onCreate and sent only by the first search; onClick declares a
     * local of the same name taken from the spinner.
     */
    private String province;
    /**
     * The type extra is shown as the title and goes into every search URL and every detail launch.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list1);
        ButterKnife.bind(this);
        spList11.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, provinces));
        // rezhis is declared further down, but instance field initializers run before onCreate, so
        // the array is already filled here.
        spList12.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rezhis));
        type = getIntent().getStringExtra("type");
        tvList1Title.setText(type);
        province = getIntent().getStringExtra("province");
        // With no extra the index is 0, which selects the first entry of provinces.
        int index = getIntent().getIntExtra("provinceindex", 0);
        spList11.setSelection(index, true);
        // The first query uses the province string from the intent rather than the spinner's
        // entry, together with the range at the range spinner's current position.
        getData(rezhis[spList12.getSelectedItemPosition()], province);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //显示
    private void show() {
        // A new adapter is built on each call, so the list shows whatever itemList refers to at
        // that moment. The row listener reads itemList again when a row is tapped.
        ItemAdapter itemAdapter = new ItemAdapter(List1Activity.this, itemList);
        lvList1.setAdapter(itemAdapter);
        lvList1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(List1Activity.this, Detail1Activity.class);
                intent.putExtra("type", type);
                // The tapped Item travels to Detail1Activity as an extra, along with type.
                intent.putExtra("item", itemList.get(position));
                startActivity(intent);
            }
        });
    }

    //热值范围选项
    private String rezhis[] = {
            "2000-2500卡",
            "2500-3000卡",
            "3000-3500卡",
            "3500-4000卡",
            "4000-4500卡",
            "4500-5000卡",
            "5000-5500卡",
            "5500-6000卡",
            "6000-6500卡",
            "6500-7000卡"
    };

    //条件搜索
    private void getData(String rezhi, String province) {
        // Callbacks of the enqueued call run on an OkHttp thread, not the UI thread, which is why
        // every UI change below goes through runOnUiThread.
        OkHttpClient client = new OkHttpClient();
        // Values are joined into the query as they are. With type T, the first range and province
        // P, the query reads ?type=T&rezhi=2000-2500卡&province1=P.
        String url = Url.ip + "/Api/Item/Search?type=" + type + "&rezhi=" + rezhi + "&province1=" + province;
        Log.i(TAG, "url: " + url);
        Request request = new Request.Builder().url(url).get().build();
        //new call
        Call call = client.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                // Toasts must be shown from the UI thread, so the failure message is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(List1Activity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whatever the status code. Text that isn't a JSON array of items
                // makes fromJson throw and ends in the catch below.
                String data = response.body().string();
                Log.i(TAG, "收到数据: " + data);
                Gson gson = new Gson();
                try {
                    //转成实体
                    // A new list: the adapter keeps its own rows until show() runs on the UI thread.
                    itemList = new ArrayList<>();
                    itemList = gson.fromJson(data, new TypeToken<List<Item>>() {
                    }.getType());
                    // An empty body parses to null, which counts as an empty list.
                    if (itemList == null) itemList = new ArrayList<>();
                    // show() touches views, so it is posted to the UI thread instead of being
                    // called here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show();
                        }
                    });
                } catch (Exception e) {
                    // If parsing throws, itemList was already emptied, so the user sees an empty
                    // list along with the "no data" toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show();
                            Toast.makeText(List1Activity.this, "无最新数据", Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "无最新数据" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.bt_list1})
    public void onClick(View view) {
        // The binder routes only these two ids here; any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_list1:
                // Any exception while reading the spinners or starting the request is printed and
                // swallowed, and the current list stays on screen.
                try {
                    // Both positions index the arrays the spinners were filled from, so the query
                    // values match the visible choices.
                    String province = provinces[spList11.getSelectedItemPosition()];
                    getData(rezhis[spList12.getSelectedItemPosition()], province);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
