/*
 * Drives VerifyActivity, where a logged-in user uploads three images and submits a name and role
 * for review. open() builds the screen outside @Before so a test can go offline first. upload()
 * clicks a button and answers its permission request; uploadImage() then returns a temp file
 * through the picker and gives back the bytes written, to compare with what the server stores.
 * Profile and upload answers come from the test server, so the tests wait on view text or toasts.
 */
package com.jalvazo.coal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Button;

import com.jalvazo.coal.util.Url;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

public class VerifyTest extends WithServer {
    private VerifyActivity activity;

    @Before
    public void logIn() {
        loggedIn("1", "zhangsan", "张三");
    }

    private void open() {
        activity = Robolectric.buildActivity(VerifyActivity.class).setup().get();
    }

    /** Asks for the permissions, as an upload button does, and answers with these grants. */
    private void upload(int button, int... grants) {
        click(activity, button);
        // Any screen started by the click itself is dropped, so started() next returns only what
        // follows the grant.
        shadowOf(activity).clearNextStartedActivities();
        // Passes request code 100 with the permissions last requested, so each grant lines up by
        // index with its permission.
        activity.onRequestPermissionsResult(100, shadowOf(activity).getLastRequestedPermission().requestedPermissions, grants);
    }

    /** Uploads a picked image through this button and returns its bytes. */
    private byte[] uploadImage(int button) throws IOException {
        upload(button, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        Intent pick = started(activity);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        File image = File.createTempFile("licence", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, '\r', '\n', 4};
        Files.write(image.toPath(), bytes);
        // The picked file comes back as a file Uri with RESULT_OK, as the document picker would
        // return it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        return bytes;
    }

    private void waitForProfile() {
        // This result text means the profile has loaded; commits before it would race the answer.
        waitFor(() -> text(activity, R.id.tv_verify_result).equals("认证结果：未认证  审核结果：未审核"));
    }

    private void name(String name) {
        type(activity, R.id.et_verify_1, name);
    }

    @Test
    public void commitNeedsThreeImagesAndANameOfTwoCharacters() throws Exception {
        open();
        waitForProfile();
        name("王");
        click(activity, R.id.bt_verify_commit);
        // A one-character name is refused at once, before any request.
        assertEquals("请输入正确姓名", ShadowToast.getTextOfLatestToast());

        // a profile that does not load brings no images
        String online = Url.ip;
        offline();
        open();
        waitForToastStarting("连接失败");
        name("王五");
        click(activity, R.id.bt_verify_commit);
        // With no profile loaded, the two-character name passes but the missing images refuse the
        // commit.
        assertEquals("请上传三张照片后提交", ShadowToast.getTextOfLatestToast());

        // one slot uploaded three times is one image
        Url.ip = online;
        for (int i = 0; i < 3; i++) {
            ((Button) activity.findViewById(R.id.bt_verify_update)).setText("");
            uploadImage(R.id.bt_verify_update2);
            waitFor(() -> text(activity, R.id.bt_verify_update).equals("上传驾驶证/营业执照照片"));
        }
        ShadowToast.reset();
        click(activity, R.id.bt_verify_commit);
        assertEquals("请上传三张照片后提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUploadFillsItsSlotAndCommitStoresNameRoleAndImages() throws Exception {
        open();
        waitForProfile();
        byte[] bytes = uploadImage(R.id.bt_verify_update2);
        waitFor(() -> text(activity, R.id.bt_verify_update).equals("上传驾驶证/营业执照照片"));

        // The second role relabels the second upload button, and the commit stores that role as
        // 货主.
        click(activity, R.id.rb_verify2);
        assertEquals("上传营业执照照片", ((Button) activity.findViewById(R.id.bt_verify_update2)).getText().toString());
        name("王五");
        click(activity, R.id.bt_verify_commit);
        waitForToast("申请成功，请等待审核，认证结果在此页面查看。");
        Map<String, String> user = user("1");
        assertEquals("王五", user.get("realname"));
        assertEquals("货主", user.get("type"));
        assertEquals("已提交", user.get("auth"));
        // Reads the stored file back from the server's /Uploads/ path by the stored name and
        // compares it byte for byte with what was written.
        try (InputStream in = new URL(Url.ip + "/Uploads/" + user.get("image2")).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        // an empty answer fails the upload
        Url.ip += "/Uploads";
        uploadImage(R.id.bt_verify_update3);
        waitForToast("上传失败");
    }

    @Test
    public void deniedPermissionsOpenNoPicker() {
        open();
        // Granting one permission and denying the other shows a toast and opens no picker.
        upload(R.id.bt_verify_update1, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals("请设置必要权限", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(activity));
    }
}
