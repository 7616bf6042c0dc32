/*
 * Drives Main1Activity under Robolectric against the CoalServer that WithServer starts for each
 * test, and checks which stored items land in which list. home() builds the screen and runs the
 * main looper until a top list is bound, then titles() reads each list's Item titles in adapter
 * order. Tabs and header buttons are clicked through WithServer.click, which idles the looper
 * after each click. started() pops the next Intent the screen launched, so each assertion sees
 * only the Intent of the click just made. home and titles are static so PostTest and SearchTest
 * reuse them.
 */
package com.jalvazo.coal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.jalvazo.coal.Model.Item;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeTest extends WithServer {

    /**
     * Builds a fresh screen each call; callers such as SearchTest.fromHome rely on this to start
     * from the default tab.
     */
    static Main1Activity home() {
        Main1Activity activity = Robolectric.buildActivity(Main1Activity.class).setup().get();
        // The wait polls only the lv_main1_jiaji1 adapter, and callers then read the other lists
        // without waiting again.
        waitFor(() -> ((ListView) activity.findViewById(R.id.lv_main1_jiaji1)).getAdapter() != null);
        return activity;
    }

    static List<String> titles(Activity activity, int list) {
        ListView view = activity.findViewById(list);
        List<String> titles = new ArrayList<>();
        // Testing the adapter in the loop condition makes an unbound list give an empty result
        // rather than a NullPointerException; each row must be an Item, or the cast throws.
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            titles.add(((Item) view.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    static String component(Intent intent) {
        // An Intent with no explicit component has a null getComponent(), so this throws if the
        // screen started an implicit Intent.
        return intent.getComponent().getClassName();
    }

    @Test
    public void itemsLandInTheirTabAndProvinceColumnAndTopLists() {
        Main1Activity activity = home();
        // opens on 运费, newest first
        assertEquals(List.of("内蒙古鄂尔多斯市准格尔旗→陕西西安市未央区 运费 块煤", "内蒙古鄂尔多斯市东胜区→山西太原市小店区 运费 块煤"),
                titles(activity, R.id.lv_main11));
        // The three columns split rows by their first province: lv_main11 holds the 内蒙古 rows,
        // lv_main12 the 山西 rows and lv_main13 the 陕西 rows.
        assertEquals(List.of("山西朔州市朔城区→陕西西安市未央区 运费 粉煤"), titles(activity, R.id.lv_main12));
        assertEquals(List.of("陕西榆林市榆阳区→内蒙古包头市九原区 运费 原煤"), titles(activity, R.id.lv_main13));
        // The two top lists mix kinds, so a 货源 and a 求购 row sit beside 运费 and 车源 rows.
        assertEquals(List.of("内蒙古鄂尔多斯市准格尔旗 货源", "内蒙古鄂尔多斯市东胜区 求购 块煤"), titles(activity, R.id.lv_main1_jiaji1));
        assertEquals(List.of("内蒙古鄂尔多斯市东胜区→山西太原市小店区 运费 块煤", "山西大同市平城区→陕西西安市未央区 车源"),
                titles(activity, R.id.lv_main1_jiaji2));

        click(activity, R.id.rl_nav1);
        assertEquals(List.of("内蒙古鄂尔多斯市东胜区 求购 块煤"), titles(activity, R.id.lv_main11));
        assertEquals(List.of("山西太原市小店区 求购 原煤"), titles(activity, R.id.lv_main12));
        // No stored 求购 row starts in 陕西, so titles() returns an empty list here rather than
        // failing.
        assertEquals(List.of(), titles(activity, R.id.lv_main13));
        click(activity, R.id.rl_nav2);
        assertEquals(List.of("陕西榆林市神木市 货源"), titles(activity, R.id.lv_main13));
        click(activity, R.id.rl_nav3);
        assertEquals(List.of("内蒙古包头市九原区→山西太原市小店区 车源"), titles(activity, R.id.lv_main11));
    }

    @Test
    public void theHomeScreenSaysSoWhenTheServerIsDown() throws IOException {
        offline();
        Robolectric.buildActivity(Main1Activity.class).setup();
        waitForToastStarting("连接失败");
    }

    @Test
    public void aColumnCapsAtFiftyItems() {
        // Copies of the first stored item get ids 100 to 154 and go to the front, so 55 extra rows
        // compete for lv_main11 and the test expects exactly 50 to be shown.
        Map<String, String> freight = server.items.get(0);
        for (int i = 0; i < 55; i++) {
            Map<String, String> copy = new LinkedHashMap<>(freight);
            copy.put("id", String.valueOf(100 + i));
            server.items.add(0, copy);
        }
        assertEquals(50, titles(home(), R.id.lv_main11).size());
    }

    @Test
    public void aTappedRowOpensItsDetailWithItsType() {
        Main1Activity activity = home();
        ListView column = activity.findViewById(R.id.lv_main12);
        // performItemClick takes a null view and position 0; the Intent carries the tab's type and
        // the row's Item as a serializable extra.
        column.performItemClick(null, 0, 0);
        Intent detail = started(activity);
        assertEquals(Detail1Activity.class.getName(), component(detail));
        assertEquals("运费", detail.getStringExtra("type"));
        assertEquals("8", ((Item) detail.getSerializableExtra("item")).getId());

        ListView top = activity.findViewById(R.id.lv_main1_jiaji1);
        // Position 1 of this top list is the 求购 row with id 1, so the Intent's type follows the
        // row rather than the open tab.
        top.performItemClick(null, 1, 0);
        detail = started(activity);
        assertEquals("求购", detail.getStringExtra("type"));
        assertEquals("1", ((Item) detail.getSerializableExtra("item")).getId());
    }

    @Test
    public void headersSearchAndTabsOpenTheirScreens() {
        Main1Activity activity = home();
        // The second province header opens List1Activity with its name and its zero-based index,
        // 1, plus the open tab's type.
        click(activity, R.id.ll_main1_2);
        Intent list = started(activity);
        assertEquals(List1Activity.class.getName(), component(list));
        assertEquals("山西", list.getStringExtra("province"));
        assertEquals(1, list.getIntExtra("provinceindex", -1));
        assertEquals("运费", list.getStringExtra("type"));

        // On the default 运费 tab search opens List2Activity, while on the rl_nav2 tab it opens
        // List1Activity with type 货源.
        click(activity, R.id.bt_main1_search);
        assertEquals(List2Activity.class.getName(), component(started(activity)));
        click(activity, R.id.rl_nav2);
        click(activity, R.id.bt_main1_search);
        list = started(activity);
        assertEquals(List1Activity.class.getName(), component(list));
        assertEquals("货源", list.getStringExtra("type"));

        click(activity, R.id.bt_main1_hangqing);
        assertEquals(PriceActivity.class.getName(), component(started(activity)));
        click(activity, R.id.tabbar_3);
        assertEquals(Main3Activity.class.getName(), component(started(activity)));
        click(activity, R.id.tabbar_4);
        assertEquals(Main4Activity.class.getName(), component(started(activity)));
    }
}
