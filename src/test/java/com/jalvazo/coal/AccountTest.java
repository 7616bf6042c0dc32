/*
 * Runs the password-change, password-reset and feedback screens against the test server and checks
 * their toasts, screen steps and stored results. A change or reset is proven by logging in with
 * the new password through the real login screen. Refusals are checked by their toast and, for a
 * change, by the stored password staying the same. Local refusals are read at once, while answers
 * that need the server are awaited, since those requests complete on other threads.
 */
package com.jalvazo.coal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

/** Changing and resetting a password, and feedback. */
public class AccountTest extends WithServer {

    /** Logs in through the login screen and tells whether the home screen opened. */
    private static void logsIn(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_username, username);
        type(login, R.id.et_login_password, password);
        click(login, R.id.bt_login);
        // The login counts only if the screen started is Main1Activity.
        assertEquals(Main1Activity.class.getName(), waitForStarted(login).getComponent().getClassName());
    }

    /**
     * Fills in the old password and the new one twice, then sends; the caller checks the result.
     */
    private PasswordActivity change(String old, String new1, String new2) {
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        type(activity, R.id.et_password1, old);
        type(activity, R.id.et_password2, new1);
        type(activity, R.id.et_password3, new2);
        click(activity, R.id.bt_regist_send);
        return activity;
    }

    @Test
    public void aChangedPasswordLogsIn() {
        loggedIn("1", "zhangsan", "张三");
        PasswordActivity activity = change("123456", "abc123", "abc123");
        // The change is asynchronous; logging in before the screen finishes could still meet the
        // old password.
        waitFor(activity::isFinishing);
        logsIn("zhangsan", "abc123");
    }

    @Test
    public void aMismatchOrAWrongOldPasswordIsRefused() {
        loggedIn("1", "zhangsan", "张三");
        change("123456", "abc123", "abc124");
        // Read without waiting, because the test expects the mismatch to be caught before any
        // request is sent.
        assertEquals("请输入正确信息,密码一致", ShadowToast.getTextOfLatestToast());
        change("wrong", "abc123", "abc123");
        waitForToast("失败原密码错误");
        // Neither refusal changed the stored password.
        assertEquals("123456", user("1").get("password"));
    }

    @Test
    public void aResetPasswordLogsIn() {
        ForgetActivity activity = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(activity, R.id.et_regist_phone, "1380000000");
        click(activity, R.id.bt_regist_send);
        // A ten-digit number, one short of the eleven in 13800000002; the expected refusal text
        // ends in 10.
        assertEquals("请输入正确电话号码10", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_regist_phone, "13800000002");
        click(activity, R.id.bt_regist_send);
        // The code is taken from the toast that shows it, after that toast's prefix.
        String code = ShadowToast.getTextOfLatestToast().substring("验证码：".length());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_regist2).getVisibility());
        // Appending a digit gives a wrong code; only the right code reveals ll_regist3 below.
        type(activity, R.id.et_regist_vilidate, code + "0");
        click(activity, R.id.bt_regist_validate);
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_regist_vilidate, code);
        click(activity, R.id.bt_regist_validate);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_regist3).getVisibility());

        type(activity, R.id.et_regist_password, "new654");
        type(activity, R.id.et_regist_password2, "new645");
        click(activity, R.id.bt_regist_regist);
        assertEquals("请输入正确信息", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_regist_password2, "new654");
        click(activity, R.id.bt_regist_regist);
        waitFor(activity::isFinishing);
        logsIn("13800000002", "new654");
    }

    @Test
    public void anUnknownPhoneIsNotReset() {
        ForgetActivity activity = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(activity, R.id.et_regist_phone, "13811112222");
        click(activity, R.id.bt_regist_send);
        // Reads the expected code straight from the activity, since this test skips the toast.
        type(activity, R.id.et_regist_vilidate, activity.verifyCode);
        click(activity, R.id.bt_regist_validate);
        type(activity, R.id.et_regist_password, "new654");
        type(activity, R.id.et_regist_password2, "new654");
        click(activity, R.id.bt_regist_regist);
        // Every local step passes; only the server refuses the unknown phone.
        waitForToast("失败该手机号未注册");
    }

    @Test
    public void passwordAndFeedbackSaySoWhenTheServerIsDown() throws IOException {
        loggedIn("1", "zhangsan", "张三");
        offline();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        waitForToastStarting("连接失败");
        // Clearing the toast makes the next wait see only a new failure, not the earlier one.
        ShadowToast.reset();
        type(activity, R.id.et_feedback, "建议");
        click(activity, R.id.bt_feedback);
        waitForToastStarting("连接失败");
        ShadowToast.reset();
        change("123456", "abc123", "abc123");
        waitForToastStarting("连接失败");
    }

    @Test
    public void feedbackShowsTheLatestEntryAndSendsANewOne() {
        loggedIn("1", "zhangsan", "张三");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The loaded entry is shown as time:text lines; waiting on the reply line means the load
        // has finished.
        waitFor(() -> text(activity, R.id.tv_feedback_4).equals("2026-12-02 10:00:已记录，谢谢建议"));
        assertEquals("张三:", text(activity, R.id.tv_feedback_1));
        assertEquals("2026-12-01 09:30:希望增加更多省份", text(activity, R.id.tv_feedback_2));

        // Input of only spaces counts as empty and is refused at once.
        type(activity, R.id.et_feedback, "   ");
        click(activity, R.id.bt_feedback);
        assertEquals("请输入信息", ShadowToast.getTextOfLatestToast());

        // The spaces and the ampersand check that the text reaches the server and comes back
        // whole.
        type(activity, R.id.et_feedback, "能否 按运费排序 & 筛选");
        click(activity, R.id.bt_feedback);
        waitForToast("成功");
        FeedbackActivity again = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        waitFor(() -> text(again, R.id.tv_feedback_2).endsWith(":能否 按运费排序 & 筛选"));
        // The new entry has no reply yet, so the reply line holds only its separator.
        assertTrue(text(again, R.id.tv_feedback_4).equals(":"));
    }
}
