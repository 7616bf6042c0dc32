/*
 * Opens the detail screen the way a tap on the home screen does, then checks the fields it shows
 * for freight and buy entries. It also checks the contact button. Members get a dial intent with
 * the number, others are sent to WXPayActivity with a toast, and failures show a toast.
 */
package com.jalvazo.coal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.jalvazo.coal.wxapi.WXPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

public class DetailTest extends WithServer {

    /** Opens the detail of a home column's first row, as a tap does. */
    private Detail1Activity detail(int tab, int column) {
        Main1Activity home = HomeTest.home();
        click(home, tab);
        ((ListView) home.findViewById(column)).performItemClick(null, 0, 0);
        // Reusing the intent the tap started gives the detail screen exactly what the home screen
        // sent.
        Intent intent = started(home);
        return Robolectric.buildActivity(Detail1Activity.class, intent).setup().get();
    }

    @Test
    public void freightShowsItsRouteAndItsLoadingModes() {
        Detail1Activity activity = detail(R.id.rl_nav4, R.id.lv_main12);
        assertEquals("运费", text(activity, R.id.tv_detail1_title));
        assertEquals("起始地：山西朔州市朔城区", text(activity, R.id.et_detail_2));
        assertEquals("目的地：陕西西安市未央区", text(activity, R.id.et_detail_3));
        assertEquals("运费：90元/吨", text(activity, R.id.et_detail_4));
        assertEquals("类型：粉煤", text(activity, R.id.et_detail_5));
        assertEquals("秒装：排队", text(activity, R.id.et_detail_6));
        assertEquals("标吨：标吨", text(activity, R.id.et_detail_7));
        assertEquals("限量：不限量", text(activity, R.id.et_detail_8));
    }

    @Test
    public void aBuyShowsItsOriginAndQuality() {
        Detail1Activity activity = detail(R.id.rl_nav1, R.id.lv_main12);
        assertEquals("产地：山西太原市小店区", text(activity, R.id.et_detail_2));
        assertEquals("品质：原煤", text(activity, R.id.et_detail_3));
        assertEquals("硫指标：0.8-1.2", text(activity, R.id.et_detail_4));
        assertEquals("热值：4500-5000卡", text(activity, R.id.et_detail_5));
    }

    @Test
    public void theNumberIsForMembersAndOthersAreSentToPay() {
        loggedIn("1", "zhangsan", "张三");
        Detail1Activity activity = detail(R.id.rl_nav3, R.id.lv_main11);
        click(activity, R.id.bt_detail);
        assertEquals(WXPayActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        // A non-member is sent to payment and is also shown the membership prompt.
        waitForToast("请先开通会员");

        // After member("1"), the same button dials instead, and the tel: Uri carries the number
        // returned.
        member("1");
        click(activity, R.id.bt_detail);
        Intent dial = waitForStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000006", dial.getDataString());
    }

    @Test
    public void theNumberSaysSoWhenTheServerIsDown() throws IOException {
        Detail1Activity activity = detail(R.id.rl_nav4, R.id.lv_main11);
        // Going offline only after the screen has opened makes the number request the one that
        // fails.
        offline();
        click(activity, R.id.bt_detail);
        waitForToastStarting("连接失败");
    }

    @Test
    public void anUnknownUserGetsTheServersMessage() {
        // There is no loggedIn call here, so the toast shows whatever the server answers for an
        // unknown user.
        Detail1Activity activity = detail(R.id.rl_nav4, R.id.lv_main11);
        click(activity, R.id.bt_detail);
        waitForToast("用户不存在");
    }
}
