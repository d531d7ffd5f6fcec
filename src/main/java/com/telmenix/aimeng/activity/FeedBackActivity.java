/*
 * Collects a feedback report (a type chosen with four radio buttons, a text, a phone number and
 * optional gallery photos) and sends it to the server in a GET request. Photos are picked with
 * ACTION_PICK after a permission check. Their Uris are kept in selectedPhotos and shown in a
 * four-column grid, where each item's delete view removes its photo. On submit, any picked photos
 * are first sent in one uploadFiles call, and the returned string becomes the pic parameter;
 * without photos the feedback request goes out at once. A response status of 200 shows a success
 * toast and closes the screen.
 */
package com.telmenix.aimeng.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.adapter.FeedBackAdapter;
import com.telmenix.aimeng.bean.FeedBackBean;
import com.telmenix.aimeng.bean.UploadBean;
import com.telmenix.aimeng.utils.LoadingDialogUtils;
import com.telmenix.aimeng.utils.ToastUtils2;

import app.net.OkHttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈界面
 */
public class FeedBackActivity extends BaseActivity {

    /**
     * Filled by FeedBackActivity_ViewBinding when ButterKnife.bind runs in onCreate, and null
     * before that.
     */
    @BindView(R.id.feed_back_select_photo_rv)
    RecyclerView feedBackSelectPhotoRv;
    @BindView(R.id.feed_back_add_photo)
    TextView feedBackAddPhoto;
    @BindView(R.id.feed_back_rg)
    RadioGroup feedBackRg;
    @BindView(R.id.feed_back_content_et)
    EditText feedBackContentEt;
    @BindView(R.id.feed_back_phone_number_et)
    EditText feedBackPhoneNumberEt;
    FeedBackAdapter photoAdapter;
    /**
     * One list object is shared by the grid adapter, the delete handler, onActivityResult and the
     * upload, so changes made in one place are seen by all of them.
     */
    List<Uri> selectedPhotos = new ArrayList<>();

    private final int defaultType = 1;
    /**
     * Starts as the first radio option's value, so a submit without touching the group still sends
     * a type.
     */
    private String feedbackType = "举报";
    private boolean submitting = false;
    /**
     * Stays empty unless an upload returns status 200, so a submit without photos sends an empty
     * pic value.
     */
    private String uploadedPicUrl = "";
    private String content = "";
    /**
     * Read once when the activity is constructed. A non-blank phone field replaces it on submit,
     * and a later blank field keeps the last typed value.
     */
    private String phoneNumber = LoginUserManager.getInstance().getUsername();

    /**
     * Builds the GET URL from the member id, the current type, content, picture string and phone,
     * then sends it. The callbacks post toasts and finish through runOnUiThread.
     */
    private void submitFeedback() {
        // user input is encoded so it cannot add or break query parameters
        String url = "https://manager.service.example/api/yjfk/creat?memberid=" + LoginUserManager.getInstance().getMemberId() + "&type=" + feedbackType + "&text=" + Uri.encode(content) + "&pic=" + uploadedPicUrl + "&number=" + Uri.encode(phoneNumber);
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i("devuser-----", url + "---" + s);
                // The response is parsed into FeedBackBean. Only status 200 counts as success; any
                // other status shows the server's msg and keeps the screen open.
                FeedBackBean feedBackBean = new Gson().fromJson(s, FeedBackBean.class);

                if (feedBackBean.getStatus() == 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils2.showCustomToast(getApplicationContext(), "反馈成功");
                            LoadingDialogUtils.dismissLoading();
                            finish();
                        }
                    });
                } else {
                    LoadingDialogUtils.dismissLoading();
                    runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), feedBackBean.getMsg()));
                }
            }

            @Override
            public void onError(String s) {
                // On a network failure the loading dialog is closed and the error text is shown.
                // The typed data stays, so the user can press submit again.
                LoadingDialogUtils.dismissLoading();
                runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), s));
            }
        });
    }


    /**
     * Sets up a four-column vertical grid over selectedPhotos. Tapping an item opens the picker
     * again through the permission check, and tapping an item's delete view removes that photo.
     */
    private void setupPhotoRecycler() {
        photoAdapter = new FeedBackAdapter(selectedPhotos, getApplicationContext());
        feedBackSelectPhotoRv.setLayoutManager(new GridLayoutManager(this, 4, OrientationHelper.VERTICAL, false));
        feedBackSelectPhotoRv.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                requestPhotoPermissions();
            }
        });
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_feed_back_img_delete) {
                    // Removes by index: with photos [a, b, c], deleting position 1 leaves [a, c].
                    selectedPhotos.remove(position);
                    adapter.setNewData(selectedPhotos);
                    adapter.notifyDataSetChanged();
                    // Runs after the removal, so the add button comes back once fewer than four
                    // photos remain, and the grid hides when the last one is gone.
                    updatePhotoViews();
                }
            }
        });
        feedBackSelectPhotoRv.setHasFixedSize(true);
        feedBackSelectPhotoRv.setNestedScrollingEnabled(false);
    }

    /**
     * All three are requested together, but requestPhotoPermissions only checks entries 1 and 2
     * (write storage and camera) before deciding to skip the request.
     */
    private static String permissions[] = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Links requestPermissions to onRequestPermissionsResult; results that arrive with any other
     * code are ignored there.
     */
    private static int permissionRequestCode = 1;

    /**
     * Opens the gallery directly when both checked permissions are already granted. Otherwise it
     * asks for all three and leaves the next step to onRequestPermissionsResult.
     */
    private void requestPhotoPermissions() {
        if (ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, permissions[2]) == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted();
        } else {
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
        }
    }

    /**
     * Opens the gallery; the picked photo comes back to onActivityResult with request code 1.
     */
    private void onPermissionsGranted() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 1);
    }


    /**
     * Logs each permission with its grant result; once those the check needs are granted, the
     * gallery opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            for (int i = 0; i < permissions.length; i++) {
                Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
            // Starts true only when results exist, so an empty result array does not open the
            // gallery. Any denied entry turns it false.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) allGranted &= result == PackageManager.PERMISSION_GRANTED;
            if (allGranted) onPermissionsGranted();
        }
    }

    /**
     * Sets the title and back action, shows the default phone in the hint, and maps each radio id
     * to the type string sent in the request. Any id not listed leaves the type unchanged.
     */
    private void initView() {
        toolbar.setTitle("意见反馈");
        toolbar.setLeftIconListener(view -> FeedBackActivity.this.finish());
        // The hint shows the logged-in user's phone, which is also what gets sent when the field is
        // left blank.
        feedBackPhoneNumberEt.setHint(phoneNumber + "（默认填写注册手机号）");
        feedBackRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.feed_back_rb_1:
                        feedbackType = "举报";
                        break;
                    case R.id.feed_back_rb_2:
                        feedbackType = "投诉";
                        break;
                    case R.id.feed_back_rb_3:
                        feedbackType = "建议";
                        break;
                    case R.id.feed_back_rb_4:
                        feedbackType = "其他";
                        break;
                }
            }
        });
    }


    /**
     * The add button shows while 0 to 3 photos are picked and hides at 4 or more. The grid shows
     * only when at least one photo exists.
     */
    private void updatePhotoViews() {
        if (selectedPhotos.size() <= 3) {
            feedBackAddPhoto.setVisibility(View.VISIBLE);
        } else {
            feedBackAddPhoto.setVisibility(View.GONE);
        }
        if (selectedPhotos.size() > 0) {
            feedBackSelectPhotoRv.setVisibility(View.VISIBLE);
        } else {
            feedBackSelectPhotoRv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Binding has to come before initView and setupPhotoRecycler, because both use the bound
        // views.
        ButterKnife.bind(this);
        initView();
        setupPhotoRecycler();
    }

    @OnClick({R.id.feed_back_add_photo, R.id.feed_back_commit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feed_back_add_photo:
                requestPhotoPermissions();
                break;
            case R.id.feed_back_commit_bt:
                // The text is trimmed before its length is checked, so "  abc  " has length 3 and
                // is rejected.
                content = feedBackContentEt.getText().toString().trim();
                // A blank phone field keeps the current phoneNumber, which at first is the logged-in
                // user's phone.
                if (!TextUtils.isEmpty(feedBackPhoneNumberEt.getText().toString().trim())) {
                    phoneNumber = feedBackPhoneNumberEt.getText().toString().trim();
                }
                // The checks run in order: content shorter than 6 characters, then phone shorter
                // than 11. Only when both pass is anything sent; for example, a 10-character text
                // with an 11-digit phone passes.
                if (content.length() < 6) {
                    ToastUtils2.showCustomToast(this, "反馈内容少于6个字");
                } else {
                    if (phoneNumber.length() < 11) {
                        ToastUtils2.showCustomToast(this, "请输入正确的手机号码");
                    } else {
                        // With photos, the upload runs first and submitFeedback is called from its
                        // callback. Without photos, submitFeedback is called directly.
                        if (selectedPhotos.size() > 0) {
                            uploadPhotosThenSubmit();
                        } else {
                            submitFeedback();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 上传所选照片，并且上传到服务器
     */
    private void uploadPhotosThenSubmit() {
        // The dialog shown here is dismissed on each failure path below. On success it is left for
        // submitFeedback to dismiss.
        LoadingDialogUtils.showLoading(this, false, "上传中...");
        // Each Uri is turned into a File through the media store. files and fileNames stay
        // index-aligned, with one entry per picked photo.
        List<File> files = new ArrayList<>();
        List<String> fileNames = new ArrayList<>();
        for (int i = 0; i < selectedPhotos.size(); i++) {
            files.add(getFileFromUri(selectedPhotos.get(i)));
            fileNames.add(getFileFromUri(selectedPhotos.get(i)).getName());
        }
        OkHttpUtil.getInstance().uploadFiles("https://manager.service.example/api/pic/uploads", fileNames, files, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String s) {
                UploadBean uploadBean = new Gson().fromJson(s, UploadBean.class);
                if (uploadBean.getStatus() == 200) {
                    // The upload's data becomes the pic parameter of the next feedback request.
                    // For any status other than 200 the dialog is closed and no feedback is sent.
                    uploadedPicUrl = uploadBean.getData();
                    submitFeedback();
                } else {
                    LoadingDialogUtils.dismissLoading();
                }
                Log.i("devuser-----", "https://manager.service.example/api/pic/upload---" + s);
            }

            @Override
            public void onError(String s) {
                LoadingDialogUtils.dismissLoading();
                runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), s));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK adds the picked photo and refreshes the views and grid.
        if (RESULT_OK == resultCode && 1 == requestCode) {
            selectedPhotos.add(data.getData());
            updatePhotoViews();
            photoAdapter.setNewData(selectedPhotos);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 据Uri取得文件
     */
    private File getFileFromUri(Uri uri) {
        // Queries the DATA column for the Uri and reads the first row as a file path. When the
        // query returns no cursor, the Uri's own path is used instead.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
        String img_path;
        if (actualimagecursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Moves the cursor onto the first row before getString, since a fresh cursor sits
            // before the first row.
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor.getString(actual_image_column_index);
        }
        File file = new File(img_path);
        return file;
    }

}
