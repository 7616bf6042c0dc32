/*
 * Shows the coal-trade home screen. It fetches a list of Item records from the server, sorts them
 * into per-type and per-province lists, and shows three of those lists plus two lists of pinned
 * items. getData runs the request on OkHttp's thread, replaces itemList, then calls show on the UI
 * thread; show rebuilds every bucket and binds the 运费 group and the pinned lists. The four rl_nav
 * tabs call nav1 to nav4, which set the shared type field and rebind the three main ListViews to
 * one type's buckets. onClick2 and onSearchClick read type to pick a list screen, and every list
 * tap opens Detail1Activity with the item and its type.
 */
package com.jalvazo.coal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Adapter.ItemJiajiAdapter;
import com.jalvazo.coal.Adapter.ItemMainAdapter;
import com.jalvazo.coal.Model.Buy;
import com.jalvazo.coal.Model.Item;
import com.jalvazo.coal.util.Url;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Main1Activity extends Activity implements OnBannerListener {

    @BindView(R.id.tabbar_1)
    RelativeLayout tabbar1;
    @BindView(R.id.tabbar_2)
    RelativeLayout tabbar2;
    @BindView(R.id.tabbar_3)
    RelativeLayout tabbar3;
    @BindView(R.id.tabbar_4)
    RelativeLayout tabbar4;
    @BindView(R.id.tv_nav1)
    TextView tvNav1;
    @BindView(R.id.tv_nav2)
    TextView tvNav2;
    @BindView(R.id.tv_nav3)
    TextView tvNav3;
    @BindView(R.id.tv_nav4)
    TextView tvNav4;
    @BindView(R.id.vw_nav1)
    View vwNav1;
    @BindView(R.id.vw_nav2)
    View vwNav2;
    @BindView(R.id.vw_nav3)
    View vwNav3;
    @BindView(R.id.vw_nav4)
    View vwNav4;
    @BindView(R.id.lv_main11)
    ListView lvMain11;
    @BindView(R.id.lv_main12)
    ListView lvMain12;
    @BindView(R.id.lv_main13)
    ListView lvMain13;
    @BindView(R.id.rl_nav1)
    RelativeLayout rlNav1;
    @BindView(R.id.rl_nav2)
    RelativeLayout rlNav2;
    @BindView(R.id.rl_nav3)
    RelativeLayout rlNav3;
    @BindView(R.id.rl_nav4)
    RelativeLayout rlNav4;
    @BindView(R.id.et_main11)
    TextView etMain11;
    @BindView(R.id.et_main12)
    TextView etMain12;
    @BindView(R.id.bt_main1_search)
    Button btMain1Search;
    @BindView(R.id.ll_main1_1)
    TextView llMain11;
    @BindView(R.id.ll_main1_2)
    TextView llMain12;
    @BindView(R.id.ll_main1_3)
    TextView llMain13;
    @BindView(R.id.bt_main1_hangqing)
    TextView btMain1Hangqing;
    @BindView(R.id.lv_main1_jiaji1)
    ListView lvMain1Jiaji1;
    @BindView(R.id.lv_main1_jiaji2)
    ListView lvMain1Jiaji2;

    private ArrayList<String> list_path;
    private ArrayList<String> list_title;

    /**
     * Shared by every click handler. Each handler builds a fresh Intent into it before
     * startActivity, so extras from an earlier tap never carry over.
     */
    Intent intent;
    /**
     * Log tag for the URL, response body and failure messages written in getData.
     */
    private String TAG ="Main1Activity";

    List<Buy> buyList1 =new ArrayList<>();
    List<Buy> buyList2 =new ArrayList<>();
    List<Buy> buyList3 =new ArrayList<>();
    List<Buy> buyList4 =new ArrayList<>();
    List<Item> jiajiList1 =new ArrayList<>();
    List<Item> jiajiList2 =new ArrayList<>();

    /**
     * The full server result. getData replaces the whole list on each successful response, and
     * show reads it to fill the buckets.
     */
    List<Item> itemList =new ArrayList<>();
    /**
     * Buckets are named itemListXY. X is the type index (0 求购, 1 货源, 2 车源, 3 运费) and Y is the
     * province index (0 内蒙古, 1 山西, 2 陕西), the same province order that onClick2 sends as
     * provinceindex.
     */
    List<Item> itemList00 =new ArrayList<>();
    List<Item> itemList01 =new ArrayList<>();
    List<Item> itemList02 =new ArrayList<>();
    List<Item> itemList10 =new ArrayList<>();
    List<Item> itemList11 =new ArrayList<>();
    List<Item> itemList12 =new ArrayList<>();
    List<Item> itemList20 =new ArrayList<>();
    List<Item> itemList21 =new ArrayList<>();
    List<Item> itemList22 =new ArrayList<>();
    List<Item> itemList30 =new ArrayList<>();
    List<Item> itemList31 =new ArrayList<>();
    List<Item> itemList32 =new ArrayList<>();

    /**
     * Pinned items: Top00 collects 求购 and 货源 entries and Top01 collects 车源 and 运费 entries, in each
     * case only those whose top value is "1".
     */
    List<Item> itemListTop00 =new ArrayList<>();
    List<Item> itemListTop01 =new ArrayList<>();

    /**
     * The selected tab's type. onCreate overwrites this initial value with 运费, and nav1 to nav4
     * change it on each tab tap.
     */
    private String type ="求购";

    /**
     * setContentView must come before ButterKnife.bind, because bind looks the views up in the
     * inflated layout, and every field access below depends on that bind.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        ButterKnife.bind(this);
        // Starts on the fourth tab with the same styling nav4 applies, but without calling show4,
        // because the buckets are still empty at this point; show calls show4 once data arrives.
        type ="运费";
        // setTextSize takes scaled pixels here; 15 marks the selected tab and 12 the others, as in
        // every navN method.
        tvNav1.setTextSize(12);
        tvNav2.setTextSize(12);
        tvNav3.setTextSize(12);
        tvNav4.setTextSize(15);

        tvNav1.setTextColor(getResources().getColor(R.color.white));
        tvNav2.setTextColor(getResources().getColor(R.color.white));
        tvNav3.setTextColor(getResources().getColor(R.color.white));
        tvNav4.setTextColor(getResources().getColor(R.color.nav));

        vwNav1.setVisibility(View.GONE);
        vwNav2.setVisibility(View.GONE);
        vwNav3.setVisibility(View.GONE);
        vwNav4.setVisibility(View.VISIBLE);

        // Labels on the two search fields; nav1 and nav2 switch them to 产地 and 指标, and nav3 and
        // nav4 set them back.
        etMain11.setText("起始地");
        etMain12.setText("目的地");

        // Asynchronous: the three main ListViews and the pinned lists have no adapters until the
        // response has been parsed and show has run.
        getData();


    }

    /**
     * Does nothing beyond the superclass, so returning to this screen does not fetch the data
     * again.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Clears all fourteen derived lists before refilling them, so calling it again after a new
     * response rebuilds them instead of appending duplicates.
     */
    private void show(){
        itemList00.clear();
        itemList01.clear();
        itemList02.clear();
        itemList10.clear();
        itemList11.clear();
        itemList12.clear();
        itemList20.clear();
        itemList21.clear();
        itemList22.clear();
        itemList30.clear();
        itemList31.clear();
        itemList32.clear();
        itemListTop00.clear();
        itemListTop01.clear();
        // Each item is tested against every bucket, lands in at most one of the twelve, and may
        // also enter one pinned list. Buckets stop at 50 entries in server order: with 60 items of
        // type 求购 from 山西, the first 50 go into itemList01 and the last 10 appear in no bucket.
        // The pinned lists have no cap. An item whose type or province matches none of the
        // literals appears only in a pinned list or nowhere.
        for(int i=0;i<itemList.size();i++){
            Item item =itemList.get(i);
            // Every item needs a non-null type here. province1 is read only after the type
            // matches, because && stops at the first false operand.
            if(item.getType().equals("求购") && item.getProvince1().equals("内蒙古") && itemList00.size()<50){
                itemList00.add(item);
            }
            if(item.getType().equals("求购") && item.getProvince1().equals("山西") && itemList01.size()<50){
                itemList01.add(item);
            }
            if(item.getType().equals("求购") && item.getProvince1().equals("陕西") && itemList02.size()<50){
                itemList02.add(item);
            }
            if(item.getType().equals("货源") && item.getProvince1().equals("内蒙古") && itemList10.size()<50){
                itemList10.add(item);
            }
            if(item.getType().equals("货源") && item.getProvince1().equals("山西") && itemList11.size()<50){
                itemList11.add(item);
            }
            if(item.getType().equals("货源") && item.getProvince1().equals("陕西") && itemList12.size()<50){
                itemList12.add(item);
            }
            if(item.getType().equals("车源") && item.getProvince1().equals("内蒙古") && itemList20.size()<50){
                itemList20.add(item);
            }
            if(item.getType().equals("车源") && item.getProvince1().equals("山西") && itemList21.size()<50){
                itemList21.add(item);
            }
            if(item.getType().equals("车源") && item.getProvince1().equals("陕西") && itemList22.size()<50){
                itemList22.add(item);
            }
            if(item.getType().equals("运费") && item.getProvince1().equals("内蒙古") && itemList30.size()<50){
                itemList30.add(item);
            }
            if(item.getType().equals("运费") && item.getProvince1().equals("山西") && itemList31.size()<50){
                itemList31.add(item);
            }
            if(item.getType().equals("运费") && item.getProvince1().equals("陕西") && itemList32.size()<50){
                itemList32.add(item);
            }
            // getTop is evaluated only for items of the four listed types, so its value matters
            // only for them.
            if((item.getType().equals("求购") || item.getType().equals("货源")) && item.getTop().equals("1")){
                itemListTop00.add(item);
            }
            if( (item.getType().equals("车源") || item.getType().equals("运费")) && item.getTop().equals("1")){
                itemListTop01.add(item);
            }

        }
        // Rebinds the three main lists to the 运费 buckets, which matches the tab that onCreate
        // highlights.
        show4();
        //显示置项
        showTop1();

    }

    //显示置项
    private void showTop1(){
        // The listener below reads itemListTop00 by position, so the row order the adapter draws
        // must follow this list's order.
        ItemJiajiAdapter adapter = new  ItemJiajiAdapter(Main1Activity.this,itemListTop00);
        lvMain1Jiaji1.setAdapter(adapter);
        lvMain1Jiaji1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Top00 only ever receives 求购 and 货源 items, so the else branch handles the 货源
                // case.
                if(itemListTop00.get(position).getType().equals("求购")){
                    intent = new Intent(Main1Activity.this, Detail1Activity.class);
                    intent.putExtra("type", "求购");
                    intent.putExtra("item", itemListTop00.get(position));
                    startActivity(intent);
                }else{
                    intent = new Intent(Main1Activity.this, Detail1Activity.class);
                    intent.putExtra("type", "货源");
                    intent.putExtra("item", itemListTop00.get(position));
                    startActivity(intent);
                }
            }
        });
        // Scrolls toward row 0 but stops early rather than scroll row 6 out of view, so the list
        // starts at its top.
        lvMain1Jiaji1.smoothScrollToPosition(0,6);

        ItemJiajiAdapter adapter1 = new  ItemJiajiAdapter(Main1Activity.this,itemListTop01);
        lvMain1Jiaji2.setAdapter(adapter1);
        lvMain1Jiaji2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Top01 only ever receives 车源 and 运费 items, so the else branch handles the 运费
                // case.
                if(itemListTop01.get(position).getType().equals("车源")){
                    intent = new Intent(Main1Activity.this, Detail1Activity.class);
                    intent.putExtra("type", "车源");
                    intent.putExtra("item", itemListTop01.get(position));
                    startActivity(intent);
                }else{
                    intent = new Intent(Main1Activity.this, Detail1Activity.class);
                    intent.putExtra("type", "运费");
                    intent.putExtra("item", itemListTop01.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows the 求购 buckets in the three main lists, one per province in the order 内蒙古, 山西, 陕西. New
     * adapters and listeners replace whatever show or a navN call bound before, and each tap sends
     * the bucket item at the tapped position with type 求购.
     */
    private void show1(){
        ItemMainAdapter adapter = new  ItemMainAdapter(Main1Activity.this,itemList00);
        lvMain11.setAdapter(adapter);
        lvMain11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "求购");
                intent.putExtra("item", itemList00.get(position));
                startActivity(intent);
            }
        });
        ItemMainAdapter adapter1 = new  ItemMainAdapter(Main1Activity.this,itemList01);
        lvMain12.setAdapter(adapter1);
        lvMain12.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "求购");
                intent.putExtra("item", itemList01.get(position));
                startActivity(intent);
            }
        });
        ItemMainAdapter adapter2 = new  ItemMainAdapter(Main1Activity.this,itemList02);
        lvMain13.setAdapter(adapter2);
        lvMain13.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "求购");
                intent.putExtra("item", itemList02.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Same layout as show1, for the 货源 buckets itemList10 to itemList12, with type 货源 on every
     * tap.
     */
    private void show2(){
        ItemMainAdapter adapter = new  ItemMainAdapter(Main1Activity.this,itemList10);
        lvMain11.setAdapter(adapter);
        lvMain11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "货源");
                intent.putExtra("item", itemList10.get(position));
                startActivity(intent);
            }
        });
        ItemMainAdapter adapter1 = new  ItemMainAdapter(Main1Activity.this,itemList11);
        lvMain12.setAdapter(adapter1);
        lvMain12.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "货源");
                intent.putExtra("item", itemList11.get(position));
                startActivity(intent);
            }
        });
        ItemMainAdapter adapter2 = new  ItemMainAdapter(Main1Activity.this,itemList12);
        lvMain13.setAdapter(adapter2);
        lvMain13.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "货源");
                intent.putExtra("item", itemList12.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Same layout as show1, for the 车源 buckets itemList20 to itemList22, with type 车源 on every
     * tap.
     */
    private void show3(){
        ItemMainAdapter adapter = new  ItemMainAdapter(Main1Activity.this,itemList20);
        lvMain11.setAdapter(adapter);
        lvMain11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "车源");
                intent.putExtra("item", itemList20.get(position));
                startActivity(intent);
            }
        });
        ItemMainAdapter adapter1 = new  ItemMainAdapter(Main1Activity.this,itemList21);
        lvMain12.setAdapter(adapter1);
        lvMain12.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "车源");
                intent.putExtra("item", itemList21.get(position));
                startActivity(intent);
            }
        });
        ItemMainAdapter adapter2 = new  ItemMainAdapter(Main1Activity.this,itemList22);
        lvMain13.setAdapter(adapter2);
        lvMain13.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "车源");
                intent.putExtra("item", itemList22.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Same layout as show1, for the 运费 buckets itemList30 to itemList32; show calls it after each
     * load and nav4 calls it on a tab tap.
     */
    private void show4(){
        ItemMainAdapter adapter = new  ItemMainAdapter(Main1Activity.this,itemList30);
        lvMain11.setAdapter(adapter);
        lvMain11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "运费");
                intent.putExtra("item", itemList30.get(position));
                startActivity(intent);
            }
        });
        ItemMainAdapter adapter1 = new  ItemMainAdapter(Main1Activity.this,itemList31);
        lvMain12.setAdapter(adapter1);
        lvMain12.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "运费");
                intent.putExtra("item", itemList31.get(position));
                startActivity(intent);
            }
        });
        ItemMainAdapter adapter2 = new  ItemMainAdapter(Main1Activity.this,itemList32);
        lvMain13.setAdapter(adapter2);
        lvMain13.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "运费");
                intent.putExtra("item", itemList32.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Sends a GET to Url.ip plus /Api/Item/Index and passes the parsed list to show. Both
     * callbacks run on an OkHttp worker thread, so anything that touches views goes through
     * runOnUiThread.
     */
    private void getData(){
        OkHttpClient okHttpClient = new OkHttpClient();
        String url = Url.ip+"/Api/Item/Index";
        Log.i(TAG, "url: "+url);
        final Request request= new Request.Builder()
                .url(url)//String 类型
                .get()//默认就是GET请求，可以不写
                .build();
        Call call1=okHttpClient.newCall(request);

        // enqueue returns at once; the result arrives later in exactly one of the two callbacks.
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure itemList keeps its previous contents and no list is
                // rebound; only the log line and the toast report it.
                Log.i(TAG, "连接失败: "+e.getMessage()+e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Main1Activity.this,"连接失败"+e.getMessage()+e.toString(),Toast.LENGTH_LONG).show();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and consumes it, so the body can be
                // read only once.
                String data=response.body().string();
                Log.i(TAG, "收到数据: "+data);
                Gson gson = new Gson();
                try{
                    // Clearing first means a parse failure leaves itemList empty rather than
                    // holding the previous result.
                    itemList.clear();
                    // Gson maps a JSON array to a List of Item. Malformed JSON throws inside the
                    // try block and leads to the 无最新数据 toast instead of a call to show.
                    itemList = gson.fromJson(data,new TypeToken<List<Item>>(){}.getType());
                    // An empty body parses to null, which counts as an empty list.
                    if (itemList == null) itemList = new ArrayList<>();
                    // show replaces adapters on the ListViews, so it must run on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show();
                        }
                    });

                }catch (Exception e){
                    // The toast goes through the UI thread for the same reason; the raw body is
                    // logged right after it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Main1Activity.this,"无最新数据"+e.getMessage(),Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "无最新数据"+e.getMessage()+data);
                }
            }
        });
    }

    /**
     * Binds jiajiList1 to the first pinned ListView and opens every tapped item with type 车源, in
     * place of the first list that showTop1 binds.
     */
    private void showJiaji1(){
        ItemJiajiAdapter adapter = new  ItemJiajiAdapter(Main1Activity.this,jiajiList1);
        lvMain1Jiaji1.setAdapter(adapter);
        lvMain1Jiaji1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "车源");
                intent.putExtra("item", jiajiList1.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Binds jiajiList2 to the second pinned ListView and opens every tapped item with type 运费.
     */
    private void showJiaji2(){
        ItemJiajiAdapter adapter = new  ItemJiajiAdapter(Main1Activity.this,jiajiList2);
        lvMain1Jiaji2.setAdapter(adapter);
        lvMain1Jiaji2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(Main1Activity.this, Detail1Activity.class);
                intent.putExtra("type", "运费");
                intent.putExtra("item", jiajiList2.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * This id list matches the routing in the ViewBinder, which sends these nine ids to this
     * method.
     */
    @OnClick({ R.id.rl_nav1,R.id.rl_nav2,R.id.rl_nav3,R.id.rl_nav4, R.id.bt_main1_hangqing,
            R.id.tabbar_1, R.id.tabbar_2, R.id.tabbar_3, R.id.tabbar_4  })
    public void onClick(View view) {
        // Tab taps call navN, bt_main1_hangqing opens PriceActivity, and tabbar_3 and tabbar_4
        // open Main3Activity and Main4Activity. tabbar_1 and tabbar_2 leave this screen as it is.
        switch (view.getId()) {
            case R.id.rl_nav1:
                nav1();
                break;
            case R.id.rl_nav2:
                nav2();
                break;
            case R.id.rl_nav3:
                nav3();
                break;
            case R.id.rl_nav4:
                nav4();
                break;
            case R.id.bt_main1_hangqing:
                intent = new Intent(this, PriceActivity.class);
                startActivity(intent);
                break;
            case R.id.tabbar_1:
                break;
            case R.id.tabbar_2:
                break;
            case R.id.tabbar_3:
                intent = new Intent(this, Main3Activity.class);
                startActivity(intent);
                break;
            case R.id.tabbar_4:
                intent = new Intent(this, Main4Activity.class);
                startActivity(intent);
                break;
            default:
        }
    }
    /**
     * Each navN sets type and highlights its own tab: size 15, nav colour and a visible underline.
     * The other tabs get size 12, white and GONE. onClick2 and onSearchClick read type, so it has
     * to be set here.
     */
    private void nav1(){
        type ="求购";
        tvNav1.setTextSize(15);
        tvNav2.setTextSize(12);
        tvNav3.setTextSize(12);
        tvNav4.setTextSize(12);

        tvNav1.setTextColor(getResources().getColor(R.color.nav));
        tvNav2.setTextColor(getResources().getColor(R.color.white));
        tvNav3.setTextColor(getResources().getColor(R.color.white));
        tvNav4.setTextColor(getResources().getColor(R.color.white));

        vwNav1.setVisibility(View.VISIBLE);
        vwNav2.setVisibility(View.GONE);
        vwNav3.setVisibility(View.GONE);
        vwNav4.setVisibility(View.GONE);

        // Search labels depend on the tab: 产地 and 指标 for 求购 and 货源, and 起始地 and 目的地 for 车源 and 运费.
        etMain11.setText("产地");
        etMain12.setText("指标");
        show1();
    }
    private void nav2(){
        type ="货源";
        tvNav1.setTextSize(12);
        tvNav2.setTextSize(15);
        tvNav3.setTextSize(12);
        tvNav4.setTextSize(12);

        tvNav1.setTextColor(getResources().getColor(R.color.white));
        tvNav2.setTextColor(getResources().getColor(R.color.nav));
        tvNav3.setTextColor(getResources().getColor(R.color.white));
        tvNav4.setTextColor(getResources().getColor(R.color.white));

        vwNav1.setVisibility(View.GONE);
        vwNav2.setVisibility(View.VISIBLE);
        vwNav3.setVisibility(View.GONE);
        vwNav4.setVisibility(View.GONE);

        etMain11.setText("产地");
        etMain12.setText("指标");
        show2();
    }
    private void nav3(){
        type ="车源";
        tvNav1.setTextSize(12);
        tvNav2.setTextSize(12);
        tvNav3.setTextSize(15);
        tvNav4.setTextSize(12);

        tvNav1.setTextColor(getResources().getColor(R.color.white));
        tvNav2.setTextColor(getResources().getColor(R.color.white));
        tvNav3.setTextColor(getResources().getColor(R.color.nav));
        tvNav4.setTextColor(getResources().getColor(R.color.white));

        vwNav1.setVisibility(View.GONE);
        vwNav2.setVisibility(View.GONE);
        vwNav3.setVisibility(View.VISIBLE);
        vwNav4.setVisibility(View.GONE);

        etMain11.setText("起始地");
        etMain12.setText("目的地");

        show3();
    }
    private void nav4(){
        // Puts the screen back into the state onCreate sets up, and also rebinds the 运费 buckets
        // through show4.
        type ="运费";
        tvNav1.setTextSize(12);
        tvNav2.setTextSize(12);
        tvNav3.setTextSize(12);
        tvNav4.setTextSize(15);

        tvNav1.setTextColor(getResources().getColor(R.color.white));
        tvNav2.setTextColor(getResources().getColor(R.color.white));
        tvNav3.setTextColor(getResources().getColor(R.color.white));
        tvNav4.setTextColor(getResources().getColor(R.color.nav));

        vwNav1.setVisibility(View.GONE);
        vwNav2.setVisibility(View.GONE);
        vwNav3.setVisibility(View.GONE);
        vwNav4.setVisibility(View.VISIBLE);

        etMain11.setText("起始地");
        etMain12.setText("目的地");
        show4();
    }

    //==================banner
    //设置图片加载器
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Casts path to String, so the banner must be given string paths or URLs; any other
            // type throws ClassCastException.
            Glide.with(context).load((String) path).into(imageView);
        }
    }
    @Override
    public void OnBannerClick(int position) {
        // position is the index the banner library reports; this handler only logs it and shows it
        // in a toast.
        Log.i("tag", "你点了第" + position + "张轮播图");
        Toast.makeText(this, "你点了第" + position + "张轮播图", Toast.LENGTH_SHORT).show();
    }
    //==================banner

    @OnClick({R.id.ll_main1_1,R.id.ll_main1_2,R.id.ll_main1_3})
    public void onClick2(View view) {
        // Opens List1Activity for the tapped province with the current type, for any type.
        // province and provinceindex pair up as 内蒙古 with 0, 山西 with 1 and 陕西 with 2, the same
        // order as the bucket lists.
        switch (view.getId()) {
            case R.id.ll_main1_1:
                intent = new Intent(this, List1Activity.class);
                intent.putExtra("province" , "内蒙古");
                intent.putExtra("provinceindex" , 0);
                intent.putExtra("type" ,type);
                startActivity(intent);
                break;
            case R.id.ll_main1_2:
                intent = new Intent(this, List1Activity.class);
                intent.putExtra("province" , "山西");
                intent.putExtra("provinceindex" , 1);
                intent.putExtra("type" ,type);
                startActivity(intent);
                break;
            case R.id.ll_main1_3:
                intent = new Intent(this, List1Activity.class);
                intent.putExtra("province" , "陕西");
                intent.putExtra("provinceindex" , 2);
                intent.putExtra("type" ,type);
                startActivity(intent);
                break;
            default:
        }
    }

    /**
     * Every case starts a list screen for 内蒙古 at provinceindex 0 with the current type:
     * List1Activity when type is 求购 or 货源, otherwise List2Activity. For example, after nav3 sets
     * 车源, tapping et_main11 opens List2Activity with type 车源.
     */
    @OnClick({R.id.et_main11,R.id.et_main12,R.id.bt_main1_search})
    public void onSearchClick(View view) {
        switch (view.getId()) {

            case R.id.bt_main1_search:
                if(type.equals("求购") || type.equals("货源")){
                    intent = new Intent(this, List1Activity.class);
                    intent.putExtra("province" , "内蒙古");
                    intent.putExtra("provinceindex" , 0);
                    intent.putExtra("type" ,type);
                    startActivity(intent);
                }else{
                    intent = new Intent(this, List2Activity.class);
                    intent.putExtra("province" , "内蒙古");
                    intent.putExtra("provinceindex" , 0);
                    intent.putExtra("type" ,type);
                    startActivity(intent);
                }

                break;
            case R.id.et_main11:
                if(type.equals("求购") || type.equals("货源")){
                    intent = new Intent(this, List1Activity.class);
                    intent.putExtra("province" , "内蒙古");
                    intent.putExtra("provinceindex" , 0);
                    intent.putExtra("type" ,type);
                    startActivity(intent);
                }else{
                    intent = new Intent(this, List2Activity.class);
                    intent.putExtra("province" , "内蒙古");
                    intent.putExtra("provinceindex" , 0);
                    intent.putExtra("type" ,type);
                    startActivity(intent);
                }

                break;
            case R.id.ll_main1_3:
                if(type.equals("求购") || type.equals("货源")){
                    intent = new Intent(this, List1Activity.class);
                    intent.putExtra("province" , "内蒙古");
                    intent.putExtra("provinceindex" , 0);
                    intent.putExtra("type" ,type);
                    startActivity(intent);
                }else{
                    intent = new Intent(this, List2Activity.class);
                    intent.putExtra("province" , "内蒙古");
                    intent.putExtra("provinceindex" , 0);
                    intent.putExtra("type" ,type);
                    startActivity(intent);
                }

                break;
            case R.id.et_main12:
                if(type.equals("求购") || type.equals("货源")){
                    intent = new Intent(this, List1Activity.class);
                    intent.putExtra("province" , "内蒙古");
                    intent.putExtra("provinceindex" , 0);
                    intent.putExtra("type" ,type);
                    startActivity(intent);
                }else{
                    intent = new Intent(this, List2Activity.class);
                    intent.putExtra("province" , "内蒙古");
                    intent.putExtra("provinceindex" , 0);
                    intent.putExtra("type" ,type);
                    startActivity(intent);
                }
                break;

            default:
        }
    }

}
