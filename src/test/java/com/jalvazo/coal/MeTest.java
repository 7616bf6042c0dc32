/*
 * Covers the express list in Main2Activity and the profile and settings screen Main4Activity.
 * Main2Activity reaches the server through the "expressgett" preference host that WithServer
 * writes, while Main4Activity uses Url.ip, so offline() changes both. Tests that show user data
 * first store a login with loggedIn, and screens are built through Robolectric so their network
 * answers are awaited with waitFor.
 */
package com.jalvazo.coal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;

import com.jalvazo.coal.Model.Express;
import com.jalvazo.coal.wxapi.WXPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class MeTest extends WithServer {

    @Test
    public void theExpressListComesFromTheSettingsHostAndARowOpensItsDetail() {
        // as the posting screen's tab opens it
        Main3Activity post = Robolectric.buildActivity(Main3Activity.class).setup().get();
        // Main2Activity is then built from the exact Intent this tab started, so it gets the same
        // extras as in real navigation.
        click(post, R.id.tabbar_2);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, started(post)).setup().get();
        ListView list = activity.findViewById(R.id.lv_main_buy);
        waitFor(() -> list.getAdapter() != null);
        // The server holds three express rows; position 1 is the one whose title is checked below.
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(null, 1, 0);
        Intent detail = started(activity);
        assertEquals("榆林—西安 当日达", ((Express) detail.getSerializableExtra("express")).getTitle());
        // Building Detail3Activity from the row's Intent checks it sets up without throwing on
        // that extra.
        Robolectric.buildActivity(Detail3Activity.class, detail).setup();
    }

    @Test
    public void meAndTheExpressListSaySoWhenTheServerIsDown() throws IOException {
        offline();
        Robolectric.buildActivity(Main4Activity.class).setup();
        waitForToastStarting("连接失败");
        // Clearing the latest toast keeps the second wait from passing on the first screen's
        // toast.
        ShadowToast.reset();
        Robolectric.buildActivity(Main2Activity.class).setup();
        waitForToastStarting("连接失败");
    }

    @Test
    public void theProfileIsShown() {
        loggedIn("2", "lisi", "李四");
        Main4Activity activity = Robolectric.buildActivity(Main4Activity.class).setup().get();
        // The profile fills in asynchronously, so the wait is on the nickname; the two fields
        // after it are read without waiting.
        waitFor(() -> text(activity, R.id.et_main4_nickname).equals("李四"));
        assertEquals("已认证", text(activity, R.id.et_main4_member));
        assertEquals("会员时间：2020-12-31", text(activity, R.id.et_main4_phone));
    }

    @Test
    public void logoutResetsTheUserAndOpensLogin() {
        loggedIn("1", "zhangsan", "张三");
        Main4Activity activity = Robolectric.buildActivity(Main4Activity.class).setup().get();
        click(activity, R.id.bt_student_main42);
        // Logout overwrites all three keys with "0" rather than removing them.
        assertEquals("0", prefs("coal").getString("userid", null));
        assertEquals("0", prefs("coal").getString("username", null));
        assertEquals("0", prefs("coal").getString("nickname", null));
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachSettingsRowOpensItsScreen() {
        Main4Activity activity = Robolectric.buildActivity(Main4Activity.class).setup().get();
        // rows and screens are paired by index and must keep the same length, eight each.
        int[] rows = {R.id.tv_setting1, R.id.tv_setting2, R.id.tv_setting3, R.id.tv_setting4, R.id.tv_setting5,
                R.id.tv_setting6, R.id.tv_setting7, R.id.tv_setting_pay};
        Class<?>[] screens = {VerifyActivity.class, Main3Activity.class, PasswordActivity.class, FeedbackActivity.class,
                AboutActivity.class, About2Activity.class, About3Activity.class, WXPayActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(activity, rows[i]);
            // Each started() call pops one Intent, so the next row's assertion sees only its own.
            assertEquals(screens[i].getName(), started(activity).getComponent().getClassName());
        }
        // without WeChat installed, buying only says so
        click(activity, R.id.bt_main4_buy);
        // With no WeChat package known, the click shows this toast and starts nothing.
        assertEquals("支付", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(activity));
    }

    @Test
    public void buyingOpensWeChatWhereInstalled() {
        // Registers a WeChat activity with a MAIN/LAUNCHER filter in the shadow package manager,
        // so the package resolves to a launcher activity and the buy button starts it.
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(weChat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(weChat, launcher);
        Main4Activity activity = Robolectric.buildActivity(Main4Activity.class).setup().get();
        click(activity, R.id.bt_main4_buy);
        assertEquals(weChat, started(activity).getComponent());
    }
}
