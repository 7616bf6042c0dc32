/*
 * Shows a form for posting a coal listing in one of four modes and sends it as a GET request.
 * onCreate binds the views, fills the spinners from fixed arrays and loads a three-level address
 * picker from a bundled JSON file. onClick2 switches the mode through leixing and shows one input
 * panel. The submit button calls add, which checks the fields for that mode and hands them to add1
 * through add4. Each of these enqueues an OkHttp request and turns the reply into a toast on the
 * UI thread, or opens WXPayActivity when the status is -5.
 */
package com.jalvazo.coal;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Model.Ajaxe;
import com.jalvazo.coal.Model.ProvinceBean;
import com.jalvazo.coal.util.JsonFileReader;
import com.jalvazo.coal.util.Url;
import com.jalvazo.coal.wxapi.WXPayActivity;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main3Activity extends Activity {

    private String TAG = "Main3Activity-------";
    @BindView(R.id.tabbar_1)
    RelativeLayout tabbar1;
    @BindView(R.id.tabbar_2)
    RelativeLayout tabbar2;
    @BindView(R.id.tabbar_3)
    RelativeLayout tabbar3;
    @BindView(R.id.tabbar_4)
    RelativeLayout tabbar4;
    @BindView(R.id.rb_main31)
    RadioButton rbMain31;
    @BindView(R.id.rb_main32)
    RadioButton rbMain32;
    @BindView(R.id.rb_main33)
    RadioButton rbMain33;
    @BindView(R.id.rb_main34)
    RadioButton rbMain34;
    @BindView(R.id.bt_main3)
    Button btMain3;
    @BindView(R.id.tv_mian3_from)
    TextView tvMian3From;
    @BindView(R.id.ll_main31)
    LinearLayout llMain31;
    @BindView(R.id.tv_mian3_to)
    TextView tvMian3To;
    @BindView(R.id.et_main3_phone)
    EditText etMain3Phone;
    @BindView(R.id.sp_main3_rezhi)
    Spinner spMain3Rezhi;
    @BindView(R.id.sp_main3_liu)
    Spinner spMain3Liu;
    @BindView(R.id.sp_main3_leixing)
    Spinner spMain3Leixing;
    @BindView(R.id.et_main32)
    EditText etMain32;
    @BindView(R.id.sp_main3_zhuanghuo)
    Spinner spMain3Zhuanghuo;
    @BindView(R.id.ll_mian33)
    LinearLayout llMian33;
    @BindView(R.id.et_main3_yunfei)
    EditText etMain3Yunfei;
    @BindView(R.id.sp_main3_leixing2)
    Spinner spMain3Leixing2;
    @BindView(R.id.ll_main34)
    LinearLayout llMain34;
    @BindView(R.id.ll_main32)
    LinearLayout llMain32;
    @BindView(R.id.sp_main3_rezhi2)
    Spinner spMain3Rezhi2;
    @BindView(R.id.rb_main3_miaozhuang1)
    RadioButton rbMain3Miaozhuang1;
    @BindView(R.id.rb_main3_miaozhuang2)
    RadioButton rbMain3Miaozhuang2;
    @BindView(R.id.rb_main3_zaizhong1)
    RadioButton rbMain3Zaizhong1;
    @BindView(R.id.rb_main3_zaizhong2)
    RadioButton rbMain3Zaizhong2;
    @BindView(R.id.rb_main3_xianlaing1)
    RadioButton rbMain3Xianlaing1;
    @BindView(R.id.rb_main3_xianlaing2)
    RadioButton rbMain3Xianlaing2;
    @BindView(R.id.sw_main3_top)
    Switch swMain3Top;
    /**
     * Shared by the tab handlers and the network callbacks; each assignment is passed straight to
     * startActivity.
     */
    Intent intent;
    /**
     * userid is read once in onCreate from the "coal" preferences, defaulting to "0" when absent,
     * and is added to every request URL.
     */
    private SharedPreferences preferences;
    private String userid, ajax;
    private int spIndex = 0;
    /**
     * The spinner adapters show these arrays, and add reads the same array at the spinner's
     * selected position, so array order decides what is sent; for example, position 2 of rezhis
     * sends "3000-3500卡". rezhis backs both rezhi spinners and types backs both type spinners.
     */
    private String rezhis[] = new String[]{"2000-2500卡", "2500-3000卡", "3000-3500卡", "3500-4000卡", "4000-4500卡", "4500-5000卡", "5000-5500卡", "5500-6000卡", "6000-6500卡", "6500-7000卡"};
    private String lius[] = new String[]{"0.3-0.5", "0.5-0.8", "0.8-1.2", "1.2-1.5", "1.5-2", "2-5"};
    private String types[] = new String[]{"块煤", "粉煤", "原煤"};
    private String zhuanghuos[] = new String[]{"今天", "明天", "后天"};
    /**
     * Current form mode: onCreate and onClick2 set it to one of the four strings that add compares
     * against, and it is also sent as the leixing parameter. The initial value matches none of
     * them and is overwritten in onCreate before any click can happen.
     */
    private String leixing = "buy";
    /**
     * One picker serves both address fields; addressType records which field the next confirmed
     * choice is written into.
     */
    OptionsPickerView pvOptions;
    /**
     * Set to "from" or "to" by the address fields' click listeners just before the picker opens.
     */
    private String addressType;

    /**
     * Parallel lists filled by parseJson: index i is a province, cityList.get(i) holds its city
     * names and districtList.get(i).get(j) holds the districts of city j. The three wheel
     * positions returned by the picker index straight into these lists.
     */
    ArrayList<ProvinceBean> provinceBeanList = new ArrayList<>();
    ArrayList<List<String>> cityList = new ArrayList<>();
    ArrayList<List<List<String>>> districtList = new ArrayList<>();
    /**
     * Scratch references that parseJson points at a fresh list for each province or city, so lists
     * already added are not shared or overwritten.
     */
    ArrayList<String> cities;
    ArrayList<List<String>> districts;
    ArrayList<String> district;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        // Must come before every line below that uses a bound field.
        ButterKnife.bind(this);

        // The starting state is the same as tapping rb_main34 in onClick2: freight mode, with only
        // llMain34 and the destination field visible.
        leixing = "运费";
        llMain31.setVisibility(View.GONE);
        llMain32.setVisibility(View.GONE);
        llMian33.setVisibility(View.GONE);
        llMain34.setVisibility(View.VISIBLE);
        tvMian3To.setVisibility(View.VISIBLE);
        tvMian3From.setText("起始地（装车）");
        spMain3Leixing.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, types));
        spMain3Leixing2.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, types));
        spMain3Rezhi.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, rezhis));
        spMain3Rezhi2.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, rezhis));
        spMain3Liu.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, lius));
        spMain3Zhuanghuo.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, zhuanghuos));
        // Selecting position 0 up front means getSelectedItemPosition in add always returns an
        // index inside the backing array.
        spMain3Leixing.setSelection(0);
        spMain3Leixing2.setSelection(0);
        spMain3Rezhi.setSelection(0);
        spMain3Rezhi2.setSelection(0);
        spMain3Liu.setSelection(0);
        spMain3Zhuanghuo.setSelection(0);

        // Uses the bound address TextViews, so it must run after ButterKnife.bind.
        getAddressList();

        // Read at creation only, so a userid saved while this screen is open is not picked up
        // until it is recreated.
        preferences = getSharedPreferences("coal", MODE_PRIVATE);
        userid = preferences.getString("userid", "0");

        swMain3Top.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        });



    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads province_data.json into the three parallel lists and shows them as linked wheels
     * starting at the first entries. Each confirmed choice goes into whichever address field
     * opened the picker.
     */
    private void getAddressList() {
        pvOptions = new OptionsPickerView(this);

        // parseJson must finish filling the lists before setPicker reads them below.
        String json = JsonFileReader.getJson(this, "province_data.json");
        parseJson(json);

        //三级联动效果
        pvOptions.setPicker(provinceBeanList, cityList, districtList, true);
        //设置选择的三级单位
        pvOptions.setLabels("-", "-", "-");
        //设置是否循环滚动
        pvOptions.setCyclic(false, false, false);
        //设置默认选中的三级项目
        pvOptions.setSelectOptions(0, 0, 0);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            // For the six listed names the city level is left out, so tx is "province district",
            // with two space-separated parts. Every other province gives "province city district",
            // with three; for example, positions 0,0,0 join the first province, its first city and
            // that city's first district.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = "";

                if ("北京市".equals(provinceBeanList.get(options1).getPickerViewText()) ||
                        "上海市".equals(provinceBeanList.get(options1).getPickerViewText()) ||
                        "天津市".equals(provinceBeanList.get(options1).getPickerViewText()) ||
                        "重庆市".equals(provinceBeanList.get(options1).getPickerViewText()) ||
                        "澳门".equals(provinceBeanList.get(options1).getPickerViewText()) ||
                        "香港".equals(provinceBeanList.get(options1).getPickerViewText())
                        ) {
                    //中国的四个直辖市和两个特别行政区，只返回省+地区
                    tx = provinceBeanList.get(options1).getPickerViewText()
                            + " "
                            + districtList.get(options1).get(option2).get(options3);
                } else {
                    //返回的分别是三个级别的选中位置
                    tx = provinceBeanList.get(options1).getPickerViewText()
                            + " "
                            + cityList.get(options1).get(option2)
                            + " "
                            + districtList.get(options1).get(option2).get(options3);
                }

                // addressType was set by whichever field's listener opened the picker.
                if (addressType.equals("from")) {
                    tvMian3From.setText(tx);
                } else {
                    tvMian3To.setText(tx);
                }


            }
        });

        // A View keeps one OnClickListener, so this replaces the one ButterKnife attached; taps on
        // this field now open the picker and no longer reach onClick.
        tvMian3From.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressType = "from";
                pvOptions.show();
            }
        });
        tvMian3To.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressType = "to";
                pvOptions.show();
            }
        });
    }

    /**
     * Expects a JSON array of objects, each with a "name" and a "city" array; each city has a
     * "name" and an "area" array of strings. A JSONException stops the loop and is printed, and
     * the lists keep whatever was added before it.
     */
    public void parseJson(String data) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject provinceObject = jsonArray.optJSONObject(i);
                String provinceName = provinceObject.getString("name");
                // The province name is added at once, but its city and district lists are added to
                // cityList and districtList only after the whole city loop for it finishes.
                provinceBeanList.add(new ProvinceBean(provinceName));
                JSONArray city = provinceObject.optJSONArray("city");
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                for (int j = 0; j < city.length(); j++) {
                    JSONObject cityObject = city.optJSONObject(j);
                    String cityName = cityObject.optString("name");
                    cities.add(cityName);
                    district = new ArrayList<>();
                    JSONArray areaArray = cityObject.optJSONArray("area");
                    for (int k = 0; k < areaArray.length(); k++) {
                        String area = areaArray.getString(k);
                        district.add(area);
                    }
                    districts.add(district);
                }
                districtList.add(districts);
                cityList.add(cities);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * tv_mian3_from has no case here, so a click that reaches this method does nothing. tabbar_3
     * restarts this same activity, which gives a fresh form, and tabbar_2 and tabbar_4 open other
     * screens; each finishes this one so it leaves the back stack. tabbar_1 only finishes,
     * returning to whatever started this screen.
     */
    @OnClick({R.id.tv_mian3_from, R.id.tabbar_1, R.id.tabbar_2, R.id.tabbar_3, R.id.tabbar_4})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tabbar_1:
                this.finish();
                break;
            case R.id.tabbar_2:
                intent = new Intent(this, Main2Activity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tabbar_3:
                intent = new Intent(this, Main3Activity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tabbar_4:
                intent = new Intent(this, Main4Activity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Each radio case sets leixing and shows exactly one of llMain31, llMain32, llMian33 and
     * llMain34. Only 车源 and 运费 show the destination field. The origin field is reset to a plain
     * label, which add rejects until a picked address replaces it.
     */
    @OnClick({R.id.rb_main31, R.id.rb_main32, R.id.rb_main33, R.id.rb_main34, R.id.bt_main3})
    public void onClick2(View v) {
        switch (v.getId()) {
            case R.id.rb_main31:
                leixing = "求购";
                llMain31.setVisibility(View.VISIBLE);
                llMain32.setVisibility(View.GONE);
                llMian33.setVisibility(View.GONE);
                llMain34.setVisibility(View.GONE);
                tvMian3To.setVisibility(View.GONE);
                tvMian3From.setText("产地");
                break;
            case R.id.rb_main32:
                leixing = "货源";
                llMain31.setVisibility(View.GONE);
                llMain32.setVisibility(View.VISIBLE);
                llMian33.setVisibility(View.GONE);
                llMain34.setVisibility(View.GONE);
                tvMian3To.setVisibility(View.GONE);
                tvMian3From.setText("产地");
                break;
            case R.id.rb_main33:
                leixing = "车源";
                llMain31.setVisibility(View.GONE);
                llMain32.setVisibility(View.GONE);
                llMian33.setVisibility(View.VISIBLE);
                llMain34.setVisibility(View.GONE);
                tvMian3To.setVisibility(View.VISIBLE);
                tvMian3From.setText("起始地（装车）");
                break;
            case R.id.rb_main34:
                leixing = "运费";
                llMain31.setVisibility(View.GONE);
                llMain32.setVisibility(View.GONE);
                llMian33.setVisibility(View.GONE);
                llMain34.setVisibility(View.VISIBLE);
                tvMian3To.setVisibility(View.VISIBLE);
                tvMian3From.setText("起始地（装车）");
                break;
            case R.id.bt_main3:
                add();
                break;
        }
    }

    /**
     * Reads every input whatever the mode, then checks only the ones the current mode sends.
     */
    private void add() {
        String mfrom = tvMian3From.getText().toString();
        String mto = tvMian3To.getText().toString();
        String mphone = etMain3Phone.getText().toString();
        String mrezhi = rezhis[spMain3Rezhi.getSelectedItemPosition()];
        String mrezhi2 = rezhis[spMain3Rezhi2.getSelectedItemPosition()];
        String mliu = lius[spMain3Liu.getSelectedItemPosition()];
        String mtype = types[spMain3Leixing.getSelectedItemPosition()];
        String mcontent = etMain32.getText().toString();
        String mzhuanghuo = zhuanghuos[spMain3Zhuanghuo.getSelectedItemPosition()];
        String myunfei = etMain3Yunfei.getText().toString();
        // Only the second button of each pair is read: it sends "1" when checked and "0"
        // otherwise.
        String mmiaozhuang = rbMain3Miaozhuang2.isChecked() ? "1" : "0";
        String mzaizhong = rbMain3Zaizhong2.isChecked() ? "1" : "0";
        String mxianlaing = rbMain3Xianlaing2.isChecked() ? "1" : "0";
        String mtype2 = types[spMain3Leixing2.getSelectedItemPosition()];

        // add1 to add4 read three address parts, so an address counts only as picked
        // "province city district"; a label or a two-part address is refused with the toast.
        //发布信息
        if (leixing.equals("求购")) {
            // A picked "province city district" splits into length 3 and passes. A phone such as
            // "1234" has length 4 and gets the toast, and the method returns without sending a
            // request.
            if (mfrom.split(" ").length < 3 || mphone.length() < 5) {
                Toast.makeText(Main3Activity.this, "请输入正确数值", Toast.LENGTH_LONG).show();
                return;
            }
            add1(mfrom, mrezhi, mliu, mtype, mphone);
        }
        // leixing holds one value, so at most one of these four blocks runs; any other value sends
        // nothing.
        if (leixing.equals("货源")) {
            if (mfrom.split(" ").length < 3 || mphone.length() < 5 || mcontent.length() < 1) {
                Toast.makeText(Main3Activity.this, "请输入正确数值", Toast.LENGTH_LONG).show();
                return;
            }
            add2(mfrom, mcontent, mrezhi2, mphone);
        }
        if (leixing.equals("车源")) {
            if (mfrom.split(" ").length < 3 || mphone.length() < 5 || mto.split(" ").length < 3 || mzhuanghuo.length() < 1) {
                Toast.makeText(Main3Activity.this, "请输入正确数值", Toast.LENGTH_LONG).show();
                return;
            }
            add3(mfrom, mto, mzhuanghuo, mphone);
        }
        if (leixing.equals("运费")) {
            if (mfrom.split(" ").length < 3 || mphone.length() < 5 || mto.split(" ").length < 3 || myunfei.length() < 1) {
                Toast.makeText(Main3Activity.this, "请输入正确数值", Toast.LENGTH_LONG).show();
                return;
            }
            add4(mfrom, mto, myunfei, mmiaozhuang, mzaizhong, mxianlaing, mtype2, mphone);
        }

    }


    /**
     * Sends a 运费 listing with both addresses, freight, the three "0"/"1" flags, coal type and
     * phone. add has already checked that each address splits into at least three parts, so
     * indexes 0 to 2 exist. Unlike add1 to add3, a success shows the server's msg instead of a
     * fixed text.
     */
    private void add4(String fromAddress, String toAddress, String yunfei, String paidui, String chaodun, String buxianliang, String type, String phone) {

        String[] adds = fromAddress.split(" ");
        String province1 = adds[0];
        String city1 = adds[1];
        String county1 = adds[2];
        String[] adds2 = toAddress.split(" ");
        String province2 = adds2[0];
        String city2 = adds2[1];
        String county2 = adds2[2];
        // The switch is read at send time, so toggling it after submitting does not change a
        // request already built.
        String top = swMain3Top.isChecked() ? "1" : "0";
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // Each value goes through Uri.encode, so Chinese text and spaces are percent-encoded; top
        // is only "0" or "1" and needs no encoding.
        String url = Url.ip + "/Api/Item/Add4"
                + "?leixing=" + Uri.encode(leixing)
                + "&province1=" + Uri.encode(province1)
                + "&city1=" + Uri.encode(city1)
                + "&county1=" + Uri.encode(county1)
                + "&province2=" + Uri.encode(province2)
                + "&city2=" + Uri.encode(city2)
                + "&county2=" + Uri.encode(county2)
                + "&yunfei=" + Uri.encode(yunfei)
                + "&paidui=" + Uri.encode(paidui)
                + "&chaodun=" + Uri.encode(chaodun)
                + "&buxianliang=" + Uri.encode(buxianliang)
                + "&type=" + Uri.encode(type)
                + "&phone=" + Uri.encode(phone)
                + "&userid=" + Uri.encode(userid)
                + "&top=" + top;
        Log.i(TAG, "url: " + url);
        //创建一个Request
        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        //new call
        Call call2 = mOkHttpClient.newCall(request);
        //请求加入调度
        call2.enqueue(new Callback() {
            // enqueue returns at once. This runs later on an OkHttp thread when no response
            // arrived, for example on a network error, timeout or cancellation.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                // This callback runs on an OkHttp thread, so the toast is handed to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Main3Activity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            // Called for any HTTP status, so an error page is also read and sent through the JSON
            // parse below.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory; it can be called only once per
                // response.
                String htmlStr = response.body().string();
                Log.i(TAG, "收到数据: " + htmlStr);
                Gson gson = new Gson();
                try {
                    // A body that is not JSON makes fromJson throw. An empty body makes it return
                    // null, and the getStatus call then throws. Both cases end in the catch below.
                    Ajaxe ajaxe = gson.fromJson(htmlStr, Ajaxe.class);
                    // A status above 0 counts as success. -5 starts WXPayActivity and then shows
                    // the server's message. Any other value is shown as a failure.
                    if (ajaxe.getStatus() > 0) {
                        Log.i(TAG, "ajaxe: " + ajaxe);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Main3Activity.this, ajaxe.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else if (ajaxe.getStatus() == -5) {
                        intent = new Intent(Main3Activity.this, WXPayActivity.class);
                        startActivity(intent);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Main3Activity.this, ajaxe.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        });
                    } else {
                        Log.i(TAG, "失败: " + ajaxe.getMsg());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Main3Activity.this, ajaxe.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Catching Exception also covers the null-reply case; the raw body is logged
                    // next to the error to help tell the cases apart.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Main3Activity.this, "失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "失败" + e.getMessage() + htmlStr);
                }
            }
        });
    }
    /**
     * Same request and reply handling as add4, but for a 车源 listing: both addresses, the
     * loading-day choice and phone, with a fixed text shown on success.
     */
    private void add3(String fromAddress, String toAddress, String zhuanghuo, String phone) {

        // This relies on add having checked for at least three parts; a two-part address would
        // fail at index 2.
        String[] adds = fromAddress.split(" ");
        String province1 = adds[0];
        String city1 = adds[1];
        String county1 = adds[2];
        String[] adds2 = toAddress.split(" ");
        String province2 = adds2[0];
        String city2 = adds2[1];
        String county2 = adds2[2];
        String top = swMain3Top.isChecked() ? "1" : "0";
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Url.ip + "/Api/Item/Add3"
                + "?leixing=" + Uri.encode(leixing)
                + "&province1=" + Uri.encode(province1)
                + "&city1=" + Uri.encode(city1)
                + "&county1=" + Uri.encode(county1)
                + "&province2=" + Uri.encode(province2)
                + "&city2=" + Uri.encode(city2)
                + "&county2=" + Uri.encode(county2)
                + "&zhuanghuo=" + Uri.encode(zhuanghuo)
                + "&phone=" + Uri.encode(phone)
                + "&userid=" + Uri.encode(userid)
                + "&top=" + top;
        Log.i(TAG, "url: " + url);
        //创建一个Request
        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        //new call
        Call call2 = mOkHttpClient.newCall(request);
        //请求加入调度
        call2.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Main3Activity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String htmlStr = response.body().string();
                Log.i(TAG, "收到数据: " + htmlStr);
                Gson gson = new Gson();
                try {
                    Ajaxe ajaxe = gson.fromJson(htmlStr, Ajaxe.class);
                    if (ajaxe.getStatus() > 0) {
                        Log.i(TAG, "ajaxe: " + ajaxe);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Main3Activity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else if (ajaxe.getStatus() == -5) {
                        intent = new Intent(Main3Activity.this, WXPayActivity.class);
                        startActivity(intent);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Main3Activity.this, ajaxe.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        });
                    } else {
                        Log.i(TAG, "失败: " + ajaxe.getMsg());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Main3Activity.this, ajaxe.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Main3Activity.this, "失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "失败" + e.getMessage() + htmlStr);
                }
            }
        });
    }

    /**
     * Posts a 货源 listing with a free-text description, but refuses it first if the text contains a
     * phone number.
     */
    private void add2(String fromAddress, String content, String rezhi, String phone) {

        //正则表达式判断联系方式
        Pattern p = Pattern.compile("((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8}");
        // The pattern matches 11 digits starting with 1 and an allowed next digit or pair, for
        // example "13812345678" ("138" followed by eight digits). find searches anywhere in the
        // text, so a number inside a sentence is also caught, and the check runs before any
        // request is built.
        Matcher m = p.matcher(content);
        if (m.find()) {
            Toast.makeText(Main3Activity.this, "发布失败，编辑内容包含电话", Toast.LENGTH_LONG).show();
            return;
        }

        // This mode sends only the origin, so only one address is split.
        String[] adds = fromAddress.split(" ");
        String province1 = adds[0];
        String city1 = adds[1];
        String county1 = adds[2];
        String top = swMain3Top.isChecked() ? "1" : "0";
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Url.ip + "/Api/Item/Add2"
                + "?leixing=" + Uri.encode(leixing)
                + "&province1=" + Uri.encode(province1)
                + "&city1=" + Uri.encode(city1)
                + "&county1=" + Uri.encode(county1)
                + "&rezhi=" + Uri.encode(rezhi)
                + "&content=" + Uri.encode(content)
                + "&phone=" + Uri.encode(phone)
                + "&userid=" + Uri.encode(userid)
                + "&top=" + top;
        Log.i(TAG, "url: " + url);
        //创建一个Request
        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        //new call
        Call call2 = mOkHttpClient.newCall(request);
        //请求加入调度
        call2.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Main3Activity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String htmlStr = response.body().string();
                Log.i(TAG, "收到数据: " + htmlStr);
                Gson gson = new Gson();
                try {
                    Ajaxe ajaxe = gson.fromJson(htmlStr, Ajaxe.class);
                    if (ajaxe.getStatus() > 0) {
                        Log.i(TAG, "ajaxe: " + ajaxe);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Main3Activity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else if (ajaxe.getStatus() == -5) {
                        intent = new Intent(Main3Activity.this, WXPayActivity.class);
                        startActivity(intent);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Main3Activity.this, ajaxe.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        });
                    } else {
                        Log.i(TAG, "失败: " + ajaxe.getMsg());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Main3Activity.this, ajaxe.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Main3Activity.this, "失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "失败" + e.getMessage() + htmlStr);
                }
            }
        });
    }

    /**
     * Posts a 求购 listing with origin, heat range, a value from lius, coal type and phone. The coal
     * type is sent twice, as type and as coaltype.
     */
    private void add1(String fromAddress, String rezhi, String liu, String type, String phone) {

        // As in add2 to add4, this depends on add's three-part check before indexing.
        String[] adds = fromAddress.split(" ");
        String province1 = adds[0];
        String city1 = adds[1];
        String county1 = adds[2];
        String top = swMain3Top.isChecked() ? "1" : "0";
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Url.ip + "/Api/Item/Add1"
                + "?leixing=" + Uri.encode(leixing)
                + "&province1=" + Uri.encode(province1)
                + "&city1=" + Uri.encode(city1)
                + "&county1=" + Uri.encode(county1)
                + "&rezhi=" + Uri.encode(rezhi)
                + "&liu=" + Uri.encode(liu)
                + "&type=" + Uri.encode(type)
                + "&coaltype=" + Uri.encode(type)
                + "&phone=" + Uri.encode(phone)
                + "&userid=" + Uri.encode(userid)
                + "&top=" + top;
        Log.i(TAG, "url: " + url);
        //创建一个Request
        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        //new call
        Call call2 = mOkHttpClient.newCall(request);
        //请求加入调度
        call2.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Main3Activity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String htmlStr = response.body().string();
                Log.i(TAG, "收到数据: " + htmlStr);
                Gson gson = new Gson();
                try {
                    // The reply handling is the same as in add2 and add3: a fixed success text, a
                    // WXPayActivity redirect on -5, and otherwise the server's message.
                    Ajaxe ajaxe = gson.fromJson(htmlStr, Ajaxe.class);
                    if (ajaxe.getStatus() > 0) {
                        Log.i(TAG, "ajaxe: " + ajaxe);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Main3Activity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else if (ajaxe.getStatus() == -5) {
                        intent = new Intent(Main3Activity.this, WXPayActivity.class);
                        startActivity(intent);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Main3Activity.this, ajaxe.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        });
                    } else {
                        Log.i(TAG, "失败: " + ajaxe.getMsg());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Main3Activity.this, ajaxe.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Main3Activity.this, "失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "失败" + e.getMessage() + htmlStr);
                }
            }
        });
    }
}
