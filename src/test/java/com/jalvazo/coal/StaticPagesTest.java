/*
 * Opens each of five screens that need no server and checks that clicking its iv_back image
 * finishes it. The class does not extend WithServer, so no server is started, and it uses
 * WithServer.click only so the main looper idles after the click. The page's simple name is the
 * assertion message, so a failure names the screen.
 */
package com.jalvazo.coal;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalvazo.coal.wxapi.WXPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest {

    @Test
    public void eachStaticPageOpensAndItsBackImageFinishesIt() {
        for (Class<? extends Activity> page : Arrays.asList(AboutActivity.class, About2Activity.class,
                About3Activity.class, PriceActivity.class, WXPayActivity.class)) {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            WithServer.click(activity, R.id.iv_back);
            assertTrue(page.getSimpleName(), activity.isFinishing());
        }
    }
}
