/*
 * Fills LoginActivity's two fields against the test server and checks what a login stores in the
 * "coal" preferences, whether Main1Activity is started, and which toast appears. The answer
 * arrives on an OkHttp thread, so results are read through waitForStarted and waitForToast rather
 * than at once.
 */
package com.jalvazo.coal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.jalvazo.coal.util.Url;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends WithServer {

    private LoginActivity login(String username, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_username)).setText(username);
        ((EditText) activity.findViewById(R.id.et_login_password)).setText(password);
        // The click only sends the request; callers must wait before reading the result.
        click(activity, R.id.bt_login);
        return activity;
    }

    @Test
    public void loginStoresTheUserAndOpensTheHomeScreen() {
        LoginActivity activity = login("zhangsan", "123456");
        Intent next = waitForStarted(activity);
        assertEquals(Main1Activity.class.getName(), next.getComponent().getClassName());
        // A successful login both starts the home screen and finishes the login screen, so back
        // does not return to it.
        assertTrue(activity.isFinishing());
        assertEquals("1", prefs("coal").getString("userid", null));
        assertEquals("zhangsan", prefs("coal").getString("username", null));
        assertEquals("张三", prefs("coal").getString("nickname", null));
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity activity = login("zhangsan", "wrong");
        waitForToast("用户名或密码错误");
        assertNull(started(activity));
        // A refused login writes no userid key at all.
        assertFalse(prefs("coal").contains("userid"));

        // an empty answer fails the login
        Url.ip += "/Uploads";
        // Reusing the same credentials that succeed above shows the failure comes only from the
        // changed address.
        activity = login("zhangsan", "123456");
        waitForToastStarting("连接失败");
        assertNull(started(activity));
    }

    @Test
    public void anEmptyFieldSendsNothing() {
        LoginActivity activity = login("zhangsan", "");
        // The toast is read at once without waiting, since an empty field is refused before any
        // request is made.
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }

    @Test
    public void theLinkOpensForgottenPassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.tv_login_forget);
        assertEquals(ForgetActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
