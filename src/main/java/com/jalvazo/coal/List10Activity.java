/*
 * Shows a filtered list of Buy records fetched from the server and opens Detail1Activity for a
 * tapped row. onResume reads the type and province extras from the launching Intent and calls
 * getData. getData requests the list with OkHttp, parses the JSON reply with Gson on the worker
 * thread and posts show to the UI thread, which attaches a fresh BuyAdapter. onCreate also loads
 * province, city and district names from a bundled JSON file into a three-level options picker. It
 * fills the coal-type spinner too, whose selection onClick passes as the coaltype filter.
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
import android.widget.SpinnerAdapter;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Adapter.BuyAdapter;
import com.jalvazo.coal.Model.Buy;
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

public class List10Activity extends Activity {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.sp_list12)
	Spinner spList12;
	@BindView(R.id.bt_list1)
	Button btList1;
	@BindView(R.id.lv_list1)
	ListView lvList1;
	private String ip;
	private String type;
	private String TAG = "List10Activity";
	/**
	 * Replaced wholesale by each successful getData; show and the item click listener both read
	 * it.
	 */
	List<Buy> buyList=new ArrayList<>();
	Intent intent;
	OptionsPickerView pvOptions;//三级联动工具类
    ArrayList<ProvinceBean> provinceBeanList = new ArrayList<>();//初始化后的省份列表
    /**
     * cities, districts and district are scratch lists that parseJson reassigns for each province
     * or city before filling them.
     */
    ArrayList<String> cities;
    ArrayList<List<String>> districts;
    ArrayList<List<String>> cityList = new ArrayList<>();//初始化后的城市列表
    ArrayList<List<List<String>>> districtList = new ArrayList<>();//初始化后的地区列表 三维数组
    ArrayList<String> district;
	/**
	 * Indexed by spinner position; position 0 gives an empty coaltype, the same value onResume
	 * sends.
	 */
	String[] types = {"","块煤","精煤","煤泥","焦煤"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list1);
		ButterKnife.bind(this);
        // 选项选择器
        getAddressList();
		SpinnerAdapter adapter2 = new ArrayAdapter(List10Activity.this, android.R.layout.simple_list_item_1, types);
		spList12.setAdapter(adapter2);
	}

    private void getAddressList() {
        pvOptions = new OptionsPickerView<ProvinceBean>(this);
        //解析json数据
        String json = JsonFileReader.getJson(this, "province_data.json");
        parseJson(json);
        // The picker takes the lists after parseJson has filled them; index i of provinceBeanList
        // lines up with index i of cityList and districtList.
        pvOptions.setPicker(provinceBeanList, cityList, districtList, true);
        pvOptions.setLabels("-", "-", "-");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx;
                String name = provinceBeanList.get(options1).getPickerViewText();
                // For these six names the city level is left out of the text: options (p, c, d)
                // yield the province name, a space and districtList[p][c][d]. Any other province
                // yields province, city and district separated by spaces.
                if ("北京市".equals(name) || "上海市".equals(name) || "天津市".equals(name) || "重庆市".equals(name) || "澳门".equals(name) || "香港".equals(name)) {
                    tx = provinceBeanList.get(options1).getPickerViewText()
                            + " "
                            + districtList.get(options1).get(option2).get(options3);
                } else {
                    tx = provinceBeanList.get(options1).getPickerViewText()
                            + " " + cityList.get(options1).get(option2)
                            + " " + districtList.get(options1).get(option2).get(options3);
                }
            }
        });
    }

	@Override
	protected void onResume() {
		super.onResume();
		ip=Url.ip;
		// Runs on every resume, not only the first, so coming back from Detail1Activity refetches
		// the list with the same extras and an empty coaltype, city and county.
		type = getIntent().getStringExtra("type");
		String province = getIntent().getStringExtra("province");
		getData(type, "", province, "", "");
	}

    /**
     * Expects an array of objects, each with a name and a city array, and each city with a name
     * and an area array of strings; a JSONException stops the loop and keeps the provinces already
     * added.
     */
    public void parseJson(String json) {
        try {
            JSONArray data = new JSONArray(json);
            for (int i = 0; i < data.length(); i++) {
                JSONObject provinceObject = data.optJSONObject(i);
                String nameProvince = provinceObject.getString("name");
                provinceBeanList.add(new ProvinceBean(nameProvince));

                JSONArray cityArray = provinceObject.optJSONArray("city");
                // Fresh lists for each province and each city, so every entry added to cityList
                // and districtList is a separate object.
                cities = new ArrayList<>();
                districts = new ArrayList<>();

                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject city = cityArray.optJSONObject(j);
                    String cityName = city.optString("name");
                    cities.add(cityName);
                    //遍历地区
                    district = new ArrayList<>();
                    JSONArray areaArray = city.optJSONArray("area");
                    for (int k = 0; k < areaArray.length(); k++) {
                        String districtName = areaArray.getString(k);
                        district.add(districtName);
                    }
                    districts.add(district);
                }
                districtList.add(districts);
                cityList.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
	private void show() {
		// A new adapter is built on every call over the current buyList, so positions in the click
		// listener index the same list the rows were drawn from.
		final BuyAdapter buyAdapter = new BuyAdapter(this, buyList);
		lvList1.setAdapter(buyAdapter);
		lvList1.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				intent = new Intent(List10Activity.this, Detail1Activity.class);
				intent.putExtra("buy", buyList.get(position));
				startActivity(intent);
			}
		});
	}
	
	private void getData(String type1, String type2,String province,String city,String county) {
		OkHttpClient client = new OkHttpClient();
		// Parameters are concatenated as given, in the fixed order type, coaltype, province, city,
		// county.
		final String url = ip + "/Api/Item/Province?type="+type1+"&coaltype="+type2+"&province="+province+"&city="+city+"&county="+county;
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
						Toast.makeText(List10Activity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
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
					// The parse makes a new list; the adapter keeps its own rows until show() runs.
					buyList = gson.fromJson(str, new TypeToken<List<Buy>>() {}.getType());
					// An empty body parses to null, which counts as an empty list.
					if (buyList == null) buyList = new ArrayList<>();
					// show touches views, so it is posted to the UI thread instead of running on
					// OkHttp's callback thread.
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
							Toast.makeText(List10Activity.this, "无最新数据"+e.getMessage(), Toast.LENGTH_LONG).show();
						}
					});
					Log.i(TAG, "无最新数据"+e.getMessage());
					e.printStackTrace();
				}
			}
		});
	}
	
	@OnClick({ R.id.iv_back, R.id.bt_list1, })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.bt_list1:
			try {
                String area = "";
                String province = area.split(" ")[0];
                String city = area.split(" ")[1];
                String county = area.split(" ")[2];
				// The spinner position indexes types directly; for example position 2 sends the
				// third entry as coaltype, together with the activity's type.
				String str= types[spList12.getSelectedItemPosition()];
				getData(type, str, province, city, county);
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		default:
			break;
		}
	}
}
