/*
 * Edits the user's profile, starting with name, gender, age, signature and avatar read from MMKV
 * in afterViews. Name and signature are edited in SetInformationActivity and come back through
 * onActivityResult. Gender and age use a bottom wheel dialog that writes straight into their
 * TextViews, so those TextViews hold the pending values. submit reads the TextViews back and posts
 * them as a form; only when the server answers code 1 does it store them in MMKV, post
 * UPDATE_PERSONAL_CENTER on EventBus and close the screen. The avatar is handled separately: a
 * picked image is copied to a cache file and uploaded at once, and its URL is stored on success,
 * without waiting for submit.
 */
package com.xm.lianaitaohua.ui.activity.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.contrarywind.adapter.WheelAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.glide.GlideUtil;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.databinding.ActivityInformationBinding;
import com.xm.lianaitaohua.databinding.PickerviewCustomOptionsBinding;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 个人信息
 */
public class InformationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These request codes tell the results in onActivityResult apart, so they must stay distinct.
     */
    private static final int REQUEST_NAME = 1;
    private static final int REQUEST_SIGN = 2;
    private static final int REQUEST_IMAGE = 3;
    private ActivityInformationBinding informationBinding;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, InformationActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        return informationBinding = ActivityInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        informationBinding.baseTitle.tvTitle.setText("个人信息");
        informationBinding.tvName.setText(MMKVUtils.getString(SPKey.USER_NAME, ""));
        informationBinding.tvGender.setText(MMKVUtils.getString(SPKey.USER_SEX, ""));
        // A stored age of 0 means unset and is shown as empty text; submit turns empty text back
        // into 0.
        int age = MMKVUtils.getInt(SPKey.USER_AGE, 0);
        informationBinding.tvAge.setText(age > 0 ? String.valueOf(age) : "");
        informationBinding.tvSign.setText(MMKVUtils.getString(SPKey.USER_SIGNATURE, ""));
        GlideUtil.loadImage(this, MMKVUtils.getString(SPKey.HEAD_PORTRAITS, ""), informationBinding.headPortrait);

        informationBinding.baseTitle.imgBack.setOnClickListener(this);
        informationBinding.headPortrait.setOnClickListener(this);
        informationBinding.name.setOnClickListener(this);
        informationBinding.sign.setOnClickListener(this);
        informationBinding.gender.setOnClickListener(this);
        informationBinding.age.setOnClickListener(this);
        informationBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.head_portrait:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_IMAGE);
                break;
            case R.id.name:
                openEdit("修改昵称", informationBinding.tvName, REQUEST_NAME);
                break;
            case R.id.sign:
                openEdit("修改签名", informationBinding.tvSign, REQUEST_SIGN);
                break;
            case R.id.gender:
                // The chosen label itself is what submit later sends as userSex.
                showPicker(Arrays.asList("男", "女"), informationBinding.tvGender);
                break;
            case R.id.age:
                // This builds the labels "1" to "100", so the item at index i is age i + 1.
                List<String> ages = new ArrayList<>();
                for (int i = 1; i <= 100; i++) {
                    ages.add(String.valueOf(i));
                }
                showPicker(ages, informationBinding.tvAge);
                break;
            case R.id.submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * The current text is sent as the "content" extra, and SetInformationActivity returns the
     * edited text under the same key.
     */
    private void openEdit(String title, TextView current, int requestCode) {
        Intent intent = new Intent(this, SetInformationActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", current.getText().toString());
        startActivityForResult(intent, requestCode);
    }

    /**
     * Shows a single-column wheel in a full-width dialog at the bottom of the screen. Finish
     * writes the selected item into target, and Cancel leaves target unchanged.
     */
    private void showPicker(final List<String> items, final TextView target) {
        final Dialog dialog = new Dialog(this, R.style.SystemDialog);
        final PickerviewCustomOptionsBinding pickerBinding = PickerviewCustomOptionsBinding.inflate(getLayoutInflater());
        dialog.setContentView(pickerBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // The shared options layout has three wheels, and only the first one is used here.
        pickerBinding.options2.setVisibility(View.GONE);
        pickerBinding.options3.setVisibility(View.GONE);
        pickerBinding.options1.setCyclic(false);
        pickerBinding.options1.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(String o) {
                return items.indexOf(o);
            }
        });
        // This preselects the current value; indexOf gives -1 for empty or unknown text, and max
        // clamps that to the first item. For example, an age of "25" selects index 24, and an
        // empty age selects "1".
        pickerBinding.options1.setCurrentItem(Math.max(0, items.indexOf(target.getText().toString())));
        pickerBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        pickerBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel's current index maps straight back into the same items list the
                // adapter shows.
                target.setText(items.get(pickerBinding.options1.getCurrentItem()));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or picker, or a missing result Intent, leaves every field as it was.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQUEST_NAME:
                // The new name is only displayed here; it is saved when submit succeeds.
                informationBinding.tvName.setText(data.getStringExtra("content"));
                break;
            case REQUEST_SIGN:
                informationBinding.tvSign.setText(data.getStringExtra("content"));
                break;
            case REQUEST_IMAGE:
                if (data.getData() != null) {
                    uploadHead(data.getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the picked content into a fixed cache file, replacing any earlier copy, then uploads
     * that file as the multipart field "file".
     */
    private void uploadHead(Uri uri) {
        File file = new File(getCacheDir(), "head_portrait.jpg");
        // Both streams are closed by try-with-resources. A null stream from openInputStream fails
        // on read with a NullPointerException, which is caught so the method shows the failure
        // toast and does not upload.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // The file is copied in 8 KiB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException | NullPointerException e) {
            ToastMaker.showShortToast("读取图片失败");
            return;
        }
        RxhttpUtil.getInstance().uploadFile(HttpApi.UPDATE_USER_IMG, "file", file.getPath(), this, new RxhttpUtil.RxHttpFile() {
            @Override
            public void onFileStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                dismissPb();
                if (response == null) return;
                try {
                    JSONObject object = new JSONObject(response);
                    // Code 1 means success, and "data" holds the new avatar URL. Storing it under
                    // HEAD_PORTRAITS lets afterViews show the same image next time, and the event
                    // tells listeners to refresh the personal center.
                    if (object.getInt("code") == 1) {
                        String url = object.getString("data");
                        MMKVUtils.put(SPKey.HEAD_PORTRAITS, url);
                        GlideUtil.loadImage(InformationActivity.this, url, informationBinding.headPortrait);
                        EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_PERSONAL_CENTER));
                    } else {
                        ToastMaker.showShortToast("头像上传失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
                ToastMaker.showShortToast("头像上传失败");
            }

            // Upload progress is not shown on this screen.
            @Override
            public void onProgress(int progress, long currentSize, long totalSize) {
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    /**
     * Values come from the TextViews, not from MMKV, so edits not yet saved are what gets sent;
     * userid falls back to 0 when none is stored.
     */
    private void submit() {
        final String name = informationBinding.tvName.getText().toString().trim();
        final String sex = informationBinding.tvGender.getText().toString().trim();
        final String ageText = informationBinding.tvAge.getText().toString().trim();
        // tvAge is set only from a stored positive age or a picker label, so it holds "1" to "100"
        // or nothing, and empty maps to 0.
        final int age = TextUtils.isEmpty(ageText) ? 0 : Integer.parseInt(ageText);
        final String signature = informationBinding.tvSign.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", MMKVUtils.getInt(SPKey.USERID, 0));
        map.put("userName", name);
        map.put("userSex", sex);
        map.put("userAge", age);
        map.put("userSignature", signature);
        RxhttpUtil.getInstance().postFrom(HttpApi.UPDATE_USER_CONTENT, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                dismissPb();
                if (response == null) return;
                try {
                    JSONObject object = new JSONObject(response);
                    // On code 1 the same values that were sent are cached locally, so storage
                    // matches the server. Any other code shows the server's "result" text, or a
                    // default message when that text is absent.
                    if (object.getInt("code") == 1) {
                        MMKVUtils.put(SPKey.USER_NAME, name);
                        MMKVUtils.put(SPKey.USER_SEX, sex);
                        MMKVUtils.put(SPKey.USER_AGE, age);
                        MMKVUtils.put(SPKey.USER_SIGNATURE, signature);
                        EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_PERSONAL_CENTER));
                        ToastMaker.showShortToast("修改成功");
                        finish();
                    } else {
                        ToastMaker.showShortToast(object.optString("result", "修改失败"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
                // The error text from RxhttpUtil is shown to the user as is.
                ToastMaker.showShortToast(error);
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }
}
