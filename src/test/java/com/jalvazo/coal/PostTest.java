/*
 * Fills Main3Activity's posting form for each of the four kinds and checks what the test server
 * stores and what the home screen then shows. Each test starts logged in as user 1, a non-member
 * until member() is called. post() clicks submit and waits until server.items grows, then takes
 * item 0, so it relies on the server putting new items at the front. The server starts with ten
 * items, which the refusal tests assert is unchanged. Switching kind resets the origin, so every
 * kind switch is followed by a new pick of the origin.
 */
package com.jalvazo.coal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Spinner;
import android.widget.Switch;

import com.jalvazo.coal.wxapi.WXPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

public class PostTest extends WithServer {
    /**
     * rb_main33 gives 车源, rb_main32 gives 货源 and rb_main31 gives 求购 in the member test.
     */
    private static final int[] KINDS = {R.id.rb_main34, R.id.rb_main33, R.id.rb_main32, R.id.rb_main31};
    private Main3Activity activity;

    @Before
    public void openPostingScreen() {
        loggedIn("1", "zhangsan", "张三");
        activity = Robolectric.buildActivity(Main3Activity.class).setup().get();
    }

    /** Posts the form as it stands and returns the item the server stored. */
    private Map<String, String> post() {
        // The size is taken before the click so the wait compares against the count from before
        // this post.
        int before = server.items.size();
        click(activity, R.id.bt_main3);
        waitFor(() -> server.items.size() > before);
        return server.items.get(0);
    }

    private void freightForm() {
        // Wheel positions (0, 5, 0) give 内蒙古鄂尔多斯市东胜区 and (2, 0, 4) give 陕西西安市未央区, as the member
        // test's assertions show.
        pick(activity, activity.pvOptions, R.id.tv_mian3_from, 0, 5, 0);
        pick(activity, activity.pvOptions, R.id.tv_mian3_to, 2, 0, 4);
        type(activity, R.id.et_main3_yunfei, "88");
    }

    @Test
    public void anEmptyPhoneOrAnOriginLeftAtItsLabelIsRefusedAndNothingSent() {
        freightForm();
        // The phone field is still empty here, so the form is refused.
        click(activity, R.id.bt_main3);
        waitForToast("请输入正确数值");

        type(activity, R.id.et_main3_phone, "13800000001");
        type(activity, R.id.et_main32, "现货");
        for (int kind : KINDS) {
            click(activity, kind);
            // Resetting before each click lets the assertion read this click's toast at once,
            // since the refusal comes before any request.
            ShadowToast.reset();
            click(activity, R.id.bt_main3);
            assertEquals("请输入正确数值", ShadowToast.getTextOfLatestToast());
        }
        // None of the refused posts reached the server, so it still holds its ten items.
        assertEquals(10, server.items.size());
    }

    @Test
    public void eachKindSaysSoWhenTheServerIsDown() throws IOException {
        type(activity, R.id.et_main3_phone, "13800000001");
        type(activity, R.id.et_main32, "现货");
        freightForm();
        // The form is filled before going offline, so only the submit meets the closed port.
        offline();
        for (int kind : KINDS) {
            click(activity, kind);
            // Each kind switch clears the origin, so it is picked again before submitting.
            pick(activity, activity.pvOptions, R.id.tv_mian3_from, 0, 5, 0);
            ShadowToast.reset();
            click(activity, R.id.bt_main3);
            waitForToastStarting("连接失败");
        }
    }

    @Test
    public void aSourceTextHoldingAMobileNumberIsRefused() {
        click(activity, R.id.rb_main32);
        // Position (1, 0, 0) gives 山西太原市小店区.
        pick(activity, activity.pvOptions, R.id.tv_mian3_from, 1, 0, 0);
        type(activity, R.id.et_main32, "现货，电话 13912345678");
        type(activity, R.id.et_main3_phone, "13800000001");
        click(activity, R.id.bt_main3);
        waitForToast("发布失败，编辑内容包含电话");
        assertEquals(10, server.items.size());
    }

    @Test
    public void aNonMemberIsSentToPay() {
        freightForm();
        type(activity, R.id.et_main3_phone, "13800000001");
        click(activity, R.id.bt_main3);
        assertEquals(WXPayActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        waitForToast("请先开通会员");
        assertEquals(10, server.items.size());
    }

    @Test
    public void aMembersPostsOfEachKindReachTheServerAndTheHomeScreen() {
        // Sets a far stoptime on the server's user record so the posts are accepted.
        member("1");
        type(activity, R.id.et_main3_phone, "13800000001");

        freightForm();
        ((Spinner) activity.findViewById(R.id.sp_main3_leixing2)).setSelection(1);
        click(activity, R.id.rb_main3_miaozhuang2);
        ((Switch) activity.findViewById(R.id.sw_main3_top)).setChecked(true);
        Map<String, String> freight = post();
        assertEquals("运费", freight.get("type"));
        assertEquals("粉煤", freight.get("coaltype"));
        assertEquals("内蒙古鄂尔多斯市东胜区", freight.get("province1") + freight.get("city1") + freight.get("county1"));
        assertEquals("陕西西安市未央区", freight.get("province2") + freight.get("city2") + freight.get("county2"));
        assertEquals("88", freight.get("yunfei"));
        assertEquals("1", freight.get("paidui"));
        assertEquals("0", freight.get("chaodun"));
        assertEquals("1", freight.get("top"));
        assertEquals("1", freight.get("userid"));
        ((Switch) activity.findViewById(R.id.sw_main3_top)).setChecked(false);

        // switching the kind resets the origin, so it is picked again
        click(activity, R.id.rb_main33);
        pick(activity, activity.pvOptions, R.id.tv_mian3_from, 0, 5, 0);
        ((Spinner) activity.findViewById(R.id.sp_main3_zhuanghuo)).setSelection(2);
        Map<String, String> truck = post();
        assertEquals("车源", truck.get("type"));
        assertEquals("后天", truck.get("zhuanghuo"));
        assertEquals("陕西西安市未央区", truck.get("province2") + truck.get("city2") + truck.get("county2"));
        assertEquals("0", truck.get("top"));

        click(activity, R.id.rb_main32);
        pick(activity, activity.pvOptions, R.id.tv_mian3_from, 1, 0, 0);
        type(activity, R.id.et_main32, "洗精煤现货");
        ((Spinner) activity.findViewById(R.id.sp_main3_rezhi2)).setSelection(3);
        Map<String, String> source = post();
        assertEquals("货源", source.get("type"));
        assertEquals("山西太原市小店区", source.get("province1") + source.get("city1") + source.get("county1"));
        assertEquals("3500-4000卡", source.get("rezhi"));
        assertEquals("洗精煤现货", source.get("content"));

        click(activity, R.id.rb_main31);
        pick(activity, activity.pvOptions, R.id.tv_mian3_from, 1, 0, 0);
        ((Spinner) activity.findViewById(R.id.sp_main3_leixing)).setSelection(2);
        ((Spinner) activity.findViewById(R.id.sp_main3_liu)).setSelection(1);
        Map<String, String> buy = post();
        assertEquals("求购", buy.get("type"));
        assertEquals("原煤", buy.get("coaltype"));
        assertEquals("0.5-0.8", buy.get("liu"));
        assertEquals("2000-2500卡", buy.get("rezhi"));
        waitForToast("发布成功");
        // A successful post stays on the form and starts no screen.
        assertNull(started(activity));

        // A fresh home screen shows each new post first in its column: the 内蒙古 freight post in
        // lv_main11 and, being marked top, in lv_main1_jiaji2; the 山西 source and buy posts in
        // lv_main12 under their tabs.
        Main1Activity home = HomeTest.home();
        assertEquals(freight.get("title"), HomeTest.titles(home, R.id.lv_main11).get(0));
        assertEquals(freight.get("title"), HomeTest.titles(home, R.id.lv_main1_jiaji2).get(0));
        click(home, R.id.rl_nav3);
        assertEquals(truck.get("title"), HomeTest.titles(home, R.id.lv_main11).get(0));
        click(home, R.id.rl_nav2);
        assertEquals(source.get("title"), HomeTest.titles(home, R.id.lv_main12).get(0));
        click(home, R.id.rl_nav1);
        assertEquals(buy.get("title"), HomeTest.titles(home, R.id.lv_main12).get(0));
    }
}
