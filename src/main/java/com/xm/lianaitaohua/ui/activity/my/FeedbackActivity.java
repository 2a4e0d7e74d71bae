/*
 * Collects feedback text, a phone number and an email address and posts them to the feedback
 * endpoint, closing the screen once a response comes back. A TextWatcher on the text box refreshes
 * a count label after every edit and shows a limit toast when the trimmed text climbs from 98 to
 * 99 characters. Submit copies the three trimmed inputs into fields, validates them in order, and
 * only then calls feedback(), which reads those fields. A banner ad loads into expressContainer
 * when the stored ad switch is 1.
 */
package com.xm.lianaitaohua.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.advertising.CSJAdvHelper;
import com.xm.lianaitaohua.advertising.OnSuccessListener;
import com.xm.lianaitaohua.databinding.ActivityFeedbackBinding;

import java.util.HashMap;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener{
    /**
     * The same limit feeds both the counter label, which reads like "12/99", and the limit toast,
     * so changing it changes both.
     */
    private int maxLength = 99;

    private String content;
    private String mailbox;
    private String phoneNumber;
    private boolean isMaxCount;//输入长度达到上限前一位时为true
    private ActivityFeedbackBinding feedbackBinding;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
       return feedbackBinding= ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        feedbackBinding.baseTitle.tvTitle.setText("意见反馈");
        feedbackBinding.baseTitle.imgBack.setOnClickListener(this);
        feedbackBinding.submit.setOnClickListener(this);

        feedbackBinding.idEditorDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Arming at maxLength - 1 means the toast fires only when the text reaches the
                // limit from one below, for example typing the 98th and then the 99th character;
                // pasting straight to 99 shows no toast. Both checks use trimmed text, so trailing
                // spaces are not counted here.
                if (s.toString().trim().length() == maxLength - 1) {
                    isMaxCount = true;
                }
                if (s.toString().trim().length() == maxLength && isMaxCount) {
                    ToastMaker.showShortToast("您最多能输入" + maxLength + "个字");
                    // Resetting the flag stops the toast from repeating until the length drops
                    // back to 98 and rises again.
                    isMaxCount = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setTextCount();
            }
        });

        if(MMKVUtils.getInt(SPKey.EDITIONGG,0)==1){//广告开关，1为开启广告，0为关闭广告
            loadAdvertisement();
        }
    }
    /**
     * 加载广告
     */
    private void loadAdvertisement() {
        CSJAdvHelper.loadCSJBannerAdv(this, "946221829", feedbackBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int progress, int max, boolean success) {

            }

            @Override
            public void onFail(int progress) {

            }
        });
    }
    /**
     * 设置文本长度控制
     */
    private void setTextCount() {
        // The branch tests the counter label's own text, not the editor; once the label holds any
        // text, the else branch writes the editor's untrimmed length, so "ab " gives "3/99".
        if (TextUtils.isEmpty(feedbackBinding.idEditorDetailFontCount.getText().toString().trim())) {
            feedbackBinding.idEditorDetailFontCount.setText("0/" + maxLength);
        } else {
            feedbackBinding.idEditorDetailFontCount.setText(feedbackBinding.idEditorDetail.getText().toString().length() + "/" + maxLength);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.submit://提交反馈
                // The values are trimmed and stored in fields, so hasInvalidInput and feedback()
                // both work from the same snapshot taken at the moment of the tap.
                content = feedbackBinding.idEditorDetail.getText().toString().trim();
                phoneNumber = feedbackBinding.mobileEt.getText().toString().trim();
                mailbox = feedbackBinding.mailboxEt.getText().toString().trim();
                // hasInvalidInput() returns true when a check fails, after showing that check's
                // toast; false means all checks passed.
                if (!hasInvalidInput()){//符合条件
                    feedback();
                }
                break;
            default:
                break;
        }
    }

    private void feedback() {
        // The keys are the server's field names. The values come from the fields set in onClick,
        // so calling this without that step would put nulls in the map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("telephone", phoneNumber);
        map.put("description", content);
        map.put("email", mailbox);
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERT_FEEDBACK, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String response) {
                // Only a non-null response shows the toast and closes the screen; errors show their
                // message and leave the form as entered.
                if (response == null) return;
                ToastMaker.showShortToast("反馈成功");
                finish();
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast(error);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast shows: empty
     * content, then a phone number rejected by RegexUtils.isMobileSimple, then an empty mailbox.
     * The mailbox is checked only for emptiness, not for format.
     */
    private boolean hasInvalidInput() {
        if (TextUtils.isEmpty(content)) {
            ToastMaker.showShortToast("请输入反馈内容");
            return true;
        }
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastMaker.showShortToast("手机号格式错误");
            return true;
        }
        if (TextUtils.isEmpty(mailbox)) {
            ToastMaker.showShortToast("请输入邮箱地址");
            return true;
        }
        return false;
    }
}
