/*
 * Lets a user apply for verification: it loads the saved profile, uploads three photos one at a
 * time, and submits them with a real name and a user type. onCreate binds the views and calls
 * getData, whose reply fills the form through show(). An upload button records its slot, asks for
 * storage permission, and opens the image picker; upImage then posts the picked file, stores the
 * server's file name in image1–image3 and counts filled slots in updateSuccess. commit() sends
 * everything once that count reaches 3. Network replies arrive on OkHttp threads and pass UI work
 * to runOnUiThread.
 */
package com.jalvazo.coal;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvazo.coal.Model.Ajaxe;
import com.jalvazo.coal.Model.User;
import com.jalvazo.coal.util.RealPathFromUriUtils;
import com.jalvazo.coal.util.Url;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VerifyActivity extends Activity {
    String TAG = "VerifyActivity";
    private SharedPreferences preferences;
    int updateState = 0;
    /**
     * Requested together under request code 100. onRequestPermissionsResult reads grantResults in
     * this order, with write at index 0 and read at index 1.
     */
    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private String realPathFromUri;
    /**
     * onActivityResult matches on this value to tell the picker's result apart from any other
     * result.
     */
    public static final int REQUEST_PICK_IMAGE = 11101;
    /**
     * Counts slots that hold an image, and commit() needs it to reach 3. show() sets it to 3
     * outright, while upImage adds one only when the slot still holds "0".
     */
    private int updateSuccess = 0;
    /**
     * The slot, 1 to 3, that the next upload fills. The update buttons set it, and upImage's reply
     * reads it later, so the last button pressed before that reply arrives decides the slot.
     */
    private int updateIndex = 0;
    private String image = "0";
    /**
     * "0" marks a slot with no image yet. upImage and show() replace it with a server file name,
     * and commit() sends these values as they stand.
     */
    private String image1 = "0";
    private String image2 = "0";
    private String image3 = "0";
    /**
     * User type that commit() sends as the driver parameter. It starts at the value rb_verify1
     * sets, which is also the value show() checks the loaded type against.
     */
    String driver = "司机";
    private User user;
    private Intent intent;

    @BindView(R.id.rb_verify1)
    RadioButton rbVerify1;
    @BindView(R.id.rb_verify2)
    RadioButton rbVerify2;
    @BindView(R.id.et_verify_1)
    EditText etVerify1;
    @BindView(R.id.bt_verify_update)
    Button btVerifyUpdate;
    @BindView(R.id.iv_verify1)
    ImageView ivVerify1;
    @BindView(R.id.iv_verify2)
    ImageView ivVerify2;
    @BindView(R.id.iv_verify3)
    ImageView ivVerify3;
    @BindView(R.id.bt_verify_commit)
    Button btVerifyCommit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bt_verify_update1)
    Button btVerifyUpdate1;
    @BindView(R.id.bt_verify_update2)
    Button btVerifyUpdate2;
    @BindView(R.id.bt_verify_update3)
    Button btVerifyUpdate3;
    @BindView(R.id.ll_verify1)
    LinearLayout llVerify1;
    @BindView(R.id.tv_verify_result)
    TextView tvVerifyResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        ButterKnife.bind(this);
        // The "coal" preferences file supplies the user id here and again in commit().
        preferences = getSharedPreferences("coal", Context.MODE_PRIVATE);
        getData();
    }

    private void getData() {
        // When no id is saved, the request still goes out with id=0.
        final String userId = preferences.getString("userid", "0");
        OkHttpClient okHttpClient = new OkHttpClient();
        String url = Url.ip + "/Api/User/Find?id=" + userId;
        Log.i(TAG, "url: " + url);
        final Request request = new Request.Builder().url(url).get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                // OkHttp callbacks run off the main thread, so the toast is handed to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(VerifyActivity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body on the OkHttp thread. Parsing therefore happens
                // here, and only show() is posted to the UI thread.
                String responseData = response.body().string();
                Log.i(TAG, "收到数据: " + responseData);
                Gson gson = new Gson();
                try {
                    // Parsing into the user field lets show() read the result after the handoff to
                    // the UI thread.
                    user = gson.fromJson(responseData, new TypeToken<User>() {
                    }.getType());
                    // An empty body parses to null: it goes to the failure toast, not to show().
                    if (user == null) throw new JsonParseException("empty body");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show();
                        }
                    });

                } catch (Exception e) {
                    // A malformed body and an empty one both end here. The raw body is logged next
                    // to the message so the server's answer can be checked.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(VerifyActivity.this, "失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "失败" + e.getMessage() + responseData);
                }

            }
        });
    }

    private void show() {
        // Runs on the UI thread after getData's reply, with user already non-null.
        tvVerifyResult.setText("认证结果：" + user.getAuth() + "  审核结果：" + user.getResult());
        // Saved images are loaded from Url.ip plus /Uploads/ plus the stored file name.
        Glide.with(this).load(Url.ip + "/Uploads/" + user.getImage1()).into(ivVerify1);
        Glide.with(this).load(Url.ip + "/Uploads/" + user.getImage2()).into(ivVerify2);
        Glide.with(this).load(Url.ip + "/Uploads/" + user.getImage3()).into(ivVerify3);
        // Keeping the stored names lets commit() resend them, so a user who already has images can
        // replace only some of the slots.
        image1 = user.getImage1();
        image2 = user.getImage2();
        image3 = user.getImage3();
        etVerify1.setText(user.getRealname());
        // Set to 3 so commit() passes its photo check for a loaded profile. Later uploads leave it
        // at 3, as long as the profile's names are not "0".
        updateSuccess = 3;
        // Any type other than the rb_verify1 value checks rb_verify2 instead.
        if (user.getType().equals("司机")) {
            rbVerify1.setChecked(true);
            rbVerify2.setChecked(false);
        } else {
            rbVerify1.setChecked(false);
            rbVerify2.setChecked(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 matches the requestPermissions calls in onClick.
        if (requestCode == 100) {    //权限申请返回
            // Each grant is read only when its index exists. Example: grantResults {GRANTED,
            // DENIED} gives write true and read false, so the toast shows and no picker opens; an
            // empty array makes both false.
            boolean writeSDPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean readSDPermission = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (grantResults.length > 0 && writeSDPermission && readSDPermission) {  //判断读写权限
                getImage();
            } else
                Toast.makeText(this, "请设置必要权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void getImage() {//启动相册
        // Below KitKat the picker uses ACTION_GET_CONTENT. From KitKat on it uses
        // ACTION_OPEN_DOCUMENT, and CATEGORY_OPENABLE limits the choice to images that can be
        // opened as a stream.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intentToPickPic = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intentToPickPic, REQUEST_PICK_IMAGE);
        } else {
            Intent intentToPickPic = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intentToPickPic.addCategory(Intent.CATEGORY_OPENABLE);
            intentToPickPic.setType("image/*");
            startActivityForResult(intentToPickPic, REQUEST_PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {// 结果码
            if (requestCode == REQUEST_PICK_IMAGE) {// 判断请求码
                if (data != null) {// 安全判断
                    // The content Uri becomes a file path because upImage builds a File from
                    // realPathFromUri. The path stays in the field, so upImage's reply can show it
                    // as the preview.
                    realPathFromUri = RealPathFromUriUtils.getRealPathFromUri(this, data.getData());
                    upImage();
                    Log.i(TAG, "图片路径" + realPathFromUri);
                } else
                    Toast.makeText(this, "图片损坏，请重新选择", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void upImage() {
        String url = Url.ip + "/Api/Goods/Update";
        Log.i(TAG, "url: " + url);
        final OkHttpClient okHttpClient = new OkHttpClient();
        // The file is read when OkHttp writes the request body, so the path must name a readable
        // file. It is sent in the multipart form under the field "image".
        final File file = new File(realPathFromUri);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", "HeadPortrait.jpg", fileBody)
                .build();
        final Request request = new Request.Builder().post(requestBody).url(url).build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "上传失败: " + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(VerifyActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Expects Ajaxe JSON. A status above zero means success and msg holds the stored
                // file name; any other status means msg is an error text shown to the user.
                String result = response.body().string();
                Log.i(TAG, "onResponse: " + result);
                Gson gson = new Gson();
                final Ajaxe ajaxe;
                try {
                    ajaxe = gson.fromJson(result, Ajaxe.class);
                    if (ajaxe == null) throw new JsonParseException("empty body");
                } catch (JsonParseException e) {
                    // An empty or unreadable answer fails as a lost connection does.
                    onFailure(call, new IOException(e));
                    // Returning here keeps the status check below from ever seeing a null ajaxe.
                    return;
                }
                if (ajaxe.getStatus() > 0) {
                    // Each slot counts once, when its first image arrives.
                    switch (updateIndex) {
                        // Example from empty slots: the first upload to slot 1 takes updateSuccess
                        // from 0 to 1, a second upload to slot 1 keeps it at 1 and only replaces
                        // image1, and uploads to slots 2 and 3 bring it to 3. If updateIndex is
                        // still 0, no case matches and the reply is dropped.
                        case 1:
                            if ("0".equals(image1)) updateSuccess++;
                            image1 = ajaxe.getMsg();
                            Log.i(TAG, "服务器图片名称: " + image1);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The preview loads the local picked file rather than the
                                    // server copy, so it appears without another download.
                                    Glide.with(VerifyActivity.this).load(realPathFromUri).into(ivVerify1);
                                }
                            });
                            break;
                        case 2:
                            if ("0".equals(image2)) updateSuccess++;
                            image2 = ajaxe.getMsg();
                            Log.i(TAG, "服务器图片名称1: " + image2);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // After slots 2 and 3 succeed, btVerifyUpdate is relabelled as
                                    // well as showing the preview.
                                    btVerifyUpdate.setText("上传驾驶证/营业执照照片");
                                    Glide.with(VerifyActivity.this).load(realPathFromUri).into(ivVerify2);
                                }
                            });
                            break;
                        case 3:
                            if ("0".equals(image3)) updateSuccess++;
                            image3 = ajaxe.getMsg();
                            Log.i(TAG, "服务器图片名称3: " + image3);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    btVerifyUpdate.setText("上传行驶证/货厂照片");
                                    Glide.with(VerifyActivity.this).load(realPathFromUri).into(ivVerify3);
                                }
                            });
                            break;
                    }
                } else {
                    Log.i(TAG, "上传失败: " + ajaxe.getMsg());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(VerifyActivity.this, ajaxe.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.bt_verify_commit, R.id.bt_verify_update2, R.id.bt_verify_update3, R.id.iv_back,
            R.id.bt_verify_update1, R.id.bt_verify_update, R.id.rb_verify1, R.id.rb_verify2})
    public void onClick(View view) {
        // An update button only records its slot and asks for permission. The picker opens from
        // onRequestPermissionsResult, and only when both grants arrive.
        switch (view.getId()) {
            case R.id.bt_verify_commit:
                commit();
                break;
            case R.id.bt_verify_update1:
                updateIndex = 1;
                ActivityCompat.requestPermissions(this, mPermissionList, 100);
                break;
            case R.id.bt_verify_update2:
                updateIndex = 2;
                ActivityCompat.requestPermissions(this, mPermissionList, 100);
                break;
            case R.id.bt_verify_update3:
                updateIndex = 3;
                ActivityCompat.requestPermissions(this, mPermissionList, 100);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rb_verify1:
                // The type buttons set driver for commit() and relabel the three upload buttons.
                // Slot 1 keeps the same label for both types; only slots 2 and 3 change.
                driver = "司机";
                btVerifyUpdate1.setText("上传身份证照片");
                btVerifyUpdate2.setText("上传驾驶证照片");
                btVerifyUpdate3.setText("上传行驶证照片");
                break;
            case R.id.rb_verify2:
                driver = "货主";
                btVerifyUpdate1.setText("上传身份证照片");
                btVerifyUpdate2.setText("上传营业执照照片");
                btVerifyUpdate3.setText("上传货厂照片");
                break;
        }
    }

    private void commit() {
        final String realname = etVerify1.getText().toString();
        // Rejects an empty field or a single character before the photo check runs, so neither
        // case reaches the network.
        if (realname.length() < 2) {
            Toast.makeText(this, "请输入正确姓名", Toast.LENGTH_LONG).show();
            return;
        }
        // With fewer than three counted slots, nothing is sent.
        if (updateSuccess < 3) {
            Toast.makeText(this, "请上传三张照片后提交", Toast.LENGTH_LONG).show();
            return;
        }

        final String userId = getSharedPreferences("coal", Context.MODE_PRIVATE).getString("userid", "0");
        OkHttpClient okHttpClient = new OkHttpClient();
        // the name is user input, so it is encoded to keep it a single query value
        String url = Url.ip + "/Api/User/Verify?realname=" + Uri.encode(realname) + "&id=" + userId + "&driver=" + driver + "&image1=" + image1 + "&image2=" + image2 + "&image3=" + image3;
        Log.i(TAG, "url: " + url);
        // A GET request, so every value travels in the query string built above.
        final Request request = new Request.Builder().url(url).get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "连接失败: " + e.getMessage() + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(VerifyActivity.this, "连接失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                Log.i(TAG, "收到数据: " + responseData);
                Gson gson = new Gson();
                try {
                    final Ajaxe ajaxe = gson.fromJson(responseData, Ajaxe.class);
                    // An empty body parses to null, so getStatus() throws here and the call lands
                    // in the catch below, along with any parse errors.
                    if (ajaxe.getStatus() > 0) {
                        Log.i(TAG, "ajaxe: " + ajaxe);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(VerifyActivity.this, "申请成功，请等待审核，认证结果在此页面查看。", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        Log.i(TAG, "上传失败: " + ajaxe.getMsg());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(VerifyActivity.this, ajaxe.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Catches both parse failures and the null from an empty body, then logs the
                    // raw body beside the message.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(VerifyActivity.this, "失败" + e.getMessage() + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.i(TAG, "失败" + e.getMessage() + responseData);
                }

            }
        });
    }
}
