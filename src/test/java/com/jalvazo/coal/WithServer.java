package com.jalvazo.coal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jalvazo.coal.util.Url;

import coalserver.CoalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Starts the server stand-in on a free port for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {
    CoalServer server;

    @Before
    public void startServer() throws IOException {
        server = new CoalServer();
        int port = server.start("127.0.0.1", 0);
        Url.ip = "http://127.0.0.1:" + port;
        prefs("expressgett").edit().putString("ip", "127.0.0.1:" + port).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Each answer's callback gives its OkHttp thread back: none is left in a looper. */
    @After
    public void noCallbackKeepsItsThread() {
        waitFor(() -> Thread.getAllStackTraces().entrySet().stream().noneMatch(thread -> thread.getKey().getName().startsWith("OkHttp")
                && Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getClassName().equals("android.os.Looper") && frame.getMethodName().equals("loop"))));
    }

    /** Points the app at a port where nothing listens, as when the server can't be reached. */
    static void offline() throws IOException {
        try (ServerSocket closed = new ServerSocket(0)) {
            Url.ip = "http://127.0.0.1:" + closed.getLocalPort();
            prefs("expressgett").edit().putString("ip", "127.0.0.1:" + closed.getLocalPort()).commit();
        }
    }

    static void waitForToastStarting(String text) {
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(text));
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** What a login stores. */
    static void loggedIn(String userid, String username, String nickname) {
        prefs("coal").edit().putString("userid", userid).putString("username", username)
                .putString("nickname", nickname).commit();
    }

    /** Test code alone makes a user a member. */
    void member(String userid) {
        user(userid).put("stoptime", "2099-12-31");
    }

    Map<String, String> user(String id) {
        for (Map<String, String> user : server.users) {
            if (user.get("id").equals(id)) {
                return user;
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** Clicks, then lets ButterKnife's debouncer re-enable clicks. */
    static void click(View view) {
        try {
            view.performClick();
        } finally {
            shadowOf(getMainLooper()).idle();
        }
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Runs the main looper until the condition holds, as answers arrive on OkHttp threads. */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the address picker from a view, turns its wheels to these positions and confirms. */
    static void pick(Activity activity, OptionsPickerView picker, int view, int province, int city, int district) {
        click(activity, view);
        picker.setSelectOptions(province, city, district);
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent waitForStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(activity)) != null);
        return next[0];
    }
}
