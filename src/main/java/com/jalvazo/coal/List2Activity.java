/*
 * Lists items of the type passed in the launching intent. They are first filtered by the intent's
 * province and later by a start and an end district chosen with a three-level picker. onCreate
 * builds the picker from province_data.json through getAddressList and parseJson, then runs
 * getDataInit. Tapping either address text opens the shared picker, whose choice fills that text,
 * and the search button calls getData, which reads the districts back out of both texts. Each
 * request is an asynchronous GET whose JSON array is parsed into itemList on the network thread
 * before show() is posted to the UI thread, where a tapped row opens Detail1Activity.
 */
package com.jalvazo.coal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Adapter.ItemAdapter;
import com.jalvazo.coal.Model.Item;
import com.jalvazo.coal.Model.ProvinceBean;
import com.jalvazo.coal.util.JsonFileReader;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class List2Activity extends Activity {
    private String TAG = "List2Activity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bt_list2)
    Button btList2;
    @BindView(R.id.lv_list2)
    ListView lvList2;
    List<Item> itemList = new ArrayList<>();
    Intent intent;
    /**
     * The picker's data is three parallel lists: entry p of cityList and districtList belongs to
     * province p of provinceBeanList, and districtList.get(p).get(c) holds the districts of city
     * c.
     */
    ArrayList<ProvinceBean> provinceBeanList = new ArrayList<ProvinceBean>();//省
    /**
     * parseJson uses these as scratch and replaces each with a new list for every province or
     * city, so lists already stored in cityList and districtList are not changed afterwards.
     */
    ArrayList<String> cities;
    ArrayList<List<String>> cityList = new ArrayList<>();//市
    ArrayList<String> district;
    ArrayList<List<String>> districts;
    ArrayList<List<List<String>>> districtList = new ArrayList<>();//区
    OptionsPickerView pvOptions;
    String[] provinces = {"内蒙古", "山西", "陕西"};
    @BindView(R.id.tv_list1_title)
    TextView tvList1Title;

    /**
     * Taken from the intent in onCreate and sent only by the first search.
     */
    private String province;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list2);
        ButterKnife.bind(this);
        // getAddressList sets click listeners on tvList21 and tvList22, so it must run after
        // ButterKnife.bind has filled those fields.
        getAddressList();
        type = getIntent().getStringExtra("type");
        tvList1Title.setText(type);
        province = getIntent().getStringExtra("province");
        getIntent().getIntExtra("provinceindex", 0);
        // The first search passes an empty coal type, so the query carries coaltype= with no
        // value.
        getDataInit("", province);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //显示
    private void show() {
        // A new adapter is built on each call. The row listener reads itemList again when a row is
        // tapped, so the Item passed on is taken from the list current at that moment.
        ItemAdapter itemAdapter = new ItemAdapter(List2Activity.this, itemList);
        lvList2.setAdapter(itemAdapter);
        lvList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(List2Activity.this, Detail1Activity.class);
                intent.putExtra("item", itemList.get(position));
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }

    //条件搜索
    private void getDataInit(String coalType, String province) {
        // Follows the same request flow as getData and differs only in the query string, which
        // filters by coal type and province.
        OkHttpClient client = new OkHttpClient();
        // With type T and province P the URL ends in ?type=T&coaltype=&province1=P.
        String url = Url.ip + "/Api/Item/Search?type=" + type + "&coaltype=" + coalType + "&province1=" + province;
        Log.i(TAG, "url: " + url);
        Request request = new Request.Builder().url(url).get().build();
        //new call
        Call call = client.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(List2Activity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whatever the status code. Text that isn't a JSON array of items
                // makes fromJson throw and lands in the catch.
                String data = response.body().string();
                Log.i(TAG, "收到数据: " + data);
                Gson gson = new Gson();
                try {
                    //转成实体
                    // The parse makes a new list; the adapter keeps its own rows until show() runs.
                    itemList = gson.fromJson(data, new TypeToken<List<Item>>() {
                    }.getType());
                    // An empty body parses to null, which counts as an empty list.
                    if (itemList == null) itemList = new ArrayList<>();
                    // show() touches views, so it is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show();
                        }
                    });
                } catch (Exception e) {
                    // A failed parse leaves itemList and the adapter as they were, so the previous
                    // rows stay on screen and only a no-data toast with the Gson message appears.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(List2Activity.this, "无最新数据" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "无最新数据" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    //条件搜索
    private void getData(String coalType, String province) {
        // Both texts must already hold a picked address. After splitting on single spaces, index 0
        // is the province, 1 the city and the last index the district. A three-part 'P C D' gives
        // P, C and D, while a two-part 'P D' gives D for both index 1 and the last index. A text
        // with no space has no index 1, and the exception is caught in onClick before any request
        // is made.
        String startCounty1 = tvList21.getText().toString();
        String endCounty1 = tvList22.getText().toString();
        String startCounty[] = startCounty1.split(" ");
        String startProvince = startCounty[0];//省
        String startCity = startCounty[1];//市
        String startDistrict = startCounty[startCounty.length - 1];//区
        String endCounty[] = endCounty1.split(" ");
        String endProvince = endCounty[0];//省
        String endCity = endCounty[1];//市
        String endDistrict = endCounty[endCounty.length - 1];//区
        OkHttpClient client = new OkHttpClient();
        // Only type and the two district names, as county1 and county2, go into the query.
        String url = Url.ip + "/Api/Item/Search?type=" + type + "&county1=" + startDistrict + "&county2=" + endDistrict;
        Log.i(TAG, "url: " + url);
        Request request = new Request.Builder().url(url).get().build();
        //new call
        Call call = client.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(List2Activity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whatever the status code, and a non-array body ends in the
                // catch.
                String data = response.body().string();
                Log.i(TAG, "收到数据: " + data);
                Gson gson = new Gson();
                try {
                    //转成实体
                    // The parse makes a new list; the adapter keeps its own rows until show() runs.
                    itemList = gson.fromJson(data, new TypeToken<List<Item>>() {
                    }.getType());
                    // An empty body parses to null, which counts as an empty list.
                    if (itemList == null) itemList = new ArrayList<>();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show();
                        }
                    });
                } catch (Exception e) {
                    // A failed parse keeps the previous list on screen and shows only a toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(List2Activity.this, "无最新数据" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "无最新数据" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Records which text the shared picker's result goes to. Each address text sets it before
     * opening the picker, and any value other than "from" sends the result to tvList22.
     */
    private String addressType = "from";//过来的还是到

    private void getAddressList() {
        // One picker instance serves both address texts.
        pvOptions = new OptionsPickerView<>(this);
        // parseJson must fill the three lists before setPicker receives them.
        parseJson(JsonFileReader.getJson(List2Activity.this, "province_data.json"));
        pvOptions.setPicker(provinceBeanList, cityList, districtList, true);
        pvOptions.setLabels("-", "-", "-");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0, 0, 0);
        //监听选择
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3) {
                // option1 indexes provinceBeanList, option2 indexes cityList.get(option1), and
                // options3 indexes districtList.get(option1).get(option2), following the nesting
                // parseJson built.
                String name = provinceBeanList.get(option1).getPickerViewText();
                String tx = "";
                // For the six names listed the city level is left out, giving a two-part 'province
                // district' text; every other province gives 'province city district'. getData
                // later splits these texts on spaces.
                if ("北京市".equals(name) || "上海市".equals(name) || "天津市".equals(name) || "重庆市".equals(name) || "澳门".equals(name) || "香港".equals(name)) {
                    //不要城市
                    tx = provinceBeanList.get(option1).getPickerViewText()
                            + " "
                            + districtList.get(option1).get(option2).get(options3);
                } else {
                    //返回的分别是三个级别的选中位置
                    tx = provinceBeanList.get(option1).getPickerViewText()
                            + " "
                            + cityList.get(option1).get(option2)
                            + " "
                            + districtList.get(option1).get(option2).get(options3);
                }
                if (addressType.equals("from")) {
                    //来的
                    tvList21.setText(tx);
                } else {
                    tvList22.setText(tx);
                }
            }
        });
        //设置监听点击事件
        tvList21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before show() so the select listener writes into tvList21.
                addressType = "from";
                pvOptions.show();
            }
        });
        tvList22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before show() so the select listener writes into tvList22.
                addressType = "to";
                pvOptions.show();
            }
        });
    }

    //解析
    public void parseJson(String str) {
        // Expects a JSON array of provinces, each with a name and a city array whose entries have
        // a name and an area array of strings.
        try {
            JSONArray jsonArray = new JSONArray(str);
            //遍历
            for (int pos = 0; pos < jsonArray.length(); pos++) {
                //省份
                JSONObject j = jsonArray.optJSONObject(pos);
                // getString throws for a missing name. The catch sits outside the loop, so parsing
                // stops there and earlier provinces remain in the lists.
                String name = j.getString("name");
                provinceBeanList.add(new ProvinceBean(name));//添加到省的集合
                //提取城市
                JSONArray cityArr = j.optJSONArray("city");
                // New lists are created rather than cleared because the previous province's lists
                // are already stored in cityList and districtList.
                cities = new ArrayList<>();//新建或清空
                districts = new ArrayList<>();
                for (int city = 0; city < cityArr.length(); city++) {
                    JSONObject jsonObject = cityArr.optJSONObject(city);
                    //将城市添加到城市的集合
                    String cityName = jsonObject.optString("name");
                    cities.add(cityName);
                    district = new ArrayList<>();
                    //区域
                    JSONArray arr = jsonObject.optJSONArray("area");
                    for (int i = 0; i < arr.length(); i++) {
                        String areaName = arr.getString(i);
                        district.add(areaName);
                    }
                    //一个城市的所有区
                    districts.add(district);
                }
                //省-->城市-->地区
                districtList.add(districts);
                // This province's cities and districts are added at the same index as its
                // ProvinceBean, which keeps the three lists aligned for the picker.
                cityList.add(cities);
            }
        } catch (JSONException e) {
            // A parse error is only printed, and the picker is then given whatever was parsed
            // before it.
            e.printStackTrace();
        }
    }

    @BindView(R.id.tv_list21)
    TextView tvList21;
    @BindView(R.id.tv_list22)
    TextView tvList22;

    @OnClick({R.id.iv_back, R.id.bt_list2})
    public void onClick(View view) {
        // The binder routes only these two ids here; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_list2:
                try {
                    // getData reads the two address texts. An exception there, such as one from a
                    // text that was never picked, is printed here and no request is sent.
                    getData("", province);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
