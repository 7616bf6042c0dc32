/*
 * Opens List1Activity, which filters by province and heat value, and List2Activity, which filters
 * routes by picked districts, each from the Intent a fresh home screen starts, so their extras
 * match real navigation. fromHome builds the home screen, clicks a tab and then a header or search
 * button, and returns the started Intent. waitForList polls HomeTest.titles until a list shows the
 * expected rows, because each list loads over the network.
 */
package com.jalvazo.coal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvazo.coal.util.Url;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

public class SearchTest extends WithServer {

    /** Opens a list screen as the home screen does, from a tab and one of its views. */
    private static Intent fromHome(int tab, int view) {
        Main1Activity home = HomeTest.home();
        click(home, tab);
        click(home, view);
        return started(home);
    }

    private static List<String> waitForList(Activity activity, int list, List<String> expected) {
        waitFor(() -> HomeTest.titles(activity, list).equals(expected));
        // Returns the expected list so a test can keep it and compare again after a search that
        // should change nothing.
        return expected;
    }

    @Test
    public void provinceAndHeatValueFilterTheList() {
        List1Activity activity = Robolectric.buildActivity(List1Activity.class,
                fromHome(R.id.rl_nav1, R.id.ll_main1_1)).setup().get();
        assertEquals("求购", ((TextView) activity.findViewById(R.id.tv_list1_title)).getText().toString());
        waitForList(activity, R.id.lv_list1, List.of("内蒙古鄂尔多斯市东胜区 求购 块煤"));

        ((Spinner) activity.findViewById(R.id.sp_list11)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.sp_list12)).setSelection(5);
        click(activity, R.id.bt_list1);
        waitForList(activity, R.id.lv_list1, List.of("山西太原市小店区 求购 原煤"));

        ((ListView) activity.findViewById(R.id.lv_list1)).performItemClick(null, 0, 0);
        Intent detail = started(activity);
        assertEquals(Detail1Activity.class.getName(), detail.getComponent().getClassName());
        // The detail Intent keeps the list's type, 求购.
        assertEquals("求购", detail.getStringExtra("type"));
    }

    @Test
    public void theListsSaySoWhenTheServerIsDown() throws IOException {
        Intent byProvince = fromHome(R.id.rl_nav1, R.id.ll_main1_1);
        // Both Intents are taken while the server is up, since building the home screen needs it;
        // only the lists then meet the closed port.
        Intent byRoute = fromHome(R.id.rl_nav4, R.id.bt_main1_search);
        offline();
        Robolectric.buildActivity(List1Activity.class, byProvince).setup();
        waitForToastStarting("连接失败");
        ShadowToast.reset();
        Robolectric.buildActivity(List2Activity.class, byRoute).setup();
        waitForToastStarting("连接失败");
    }

    @Test
    public void pickedDistrictsFilterTheRoutes() {
        List2Activity activity = Robolectric.buildActivity(List2Activity.class,
                fromHome(R.id.rl_nav4, R.id.bt_main1_search)).setup().get();
        List<String> inMongolia = waitForList(activity, R.id.lv_list2, List.of(
                "内蒙古鄂尔多斯市准格尔旗→陕西西安市未央区 运费 块煤", "内蒙古鄂尔多斯市东胜区→山西太原市小店区 运费 块煤"));

        // no districts picked yet: the search does nothing
        click(activity, R.id.bt_list2);
        assertEquals(inMongolia, HomeTest.titles(activity, R.id.lv_list2));

        pick(activity, activity.pvOptions, R.id.tv_list21, 0, 5, 0);
        pick(activity, activity.pvOptions, R.id.tv_list22, 1, 0, 0);
        // The picker writes the three names separated by spaces into the view that opened it.
        assertEquals("内蒙古 鄂尔多斯市 东胜区", ((TextView) activity.findViewById(R.id.tv_list21)).getText().toString());
        assertEquals("山西 太原市 小店区", ((TextView) activity.findViewById(R.id.tv_list22)).getText().toString());
        click(activity, R.id.bt_list2);
        waitForList(activity, R.id.lv_list2, List.of("内蒙古鄂尔多斯市东胜区→山西太原市小店区 运费 块煤"));

        // an unreadable answer keeps the shown rows, and a row still opens its item
        Url.ip += "/x";
        click(activity, R.id.bt_list2);
        // The address ends in "/x", so the server's answer cannot be read and this toast is shown
        // while the earlier rows stay.
        waitForToastStarting("无最新数据");
        ((ListView) activity.findViewById(R.id.lv_list2)).performItemClick(null, 0, 0);
        assertEquals(Detail1Activity.class.getName(), started(activity).getComponent().getClassName());
    }
}
