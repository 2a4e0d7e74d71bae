/*
 * Login screen offering a phone number with an SMS code, or a WEIXIN account through UMShareAPI.
 * Both paths end in login, which posts a form to the given endpoint and parses the reply as
 * UserLoginBean. On success it saves the user to MMKV, posts an UPDATE_PERSONAL_CENTER
 * MessageEvent to subscribed fragments and closes. One onClick handles all five clickable views,
 * and isAgree holds the agreement toggle that phone login requires.
 */
package com.xm.lianaitaohua.ui.activity.login;

import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.bean.UserLoginBean;
import com.xm.lianaitaohua.databinding.ActivityLoginBinding;
import com.xm.lianaitaohua.ui.activity.agreement.AgreementActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLoginBinding loginBinding;
    /**
     * Starts false, so the agreement icon must be tapped once before phone login passes.
     */
    private boolean isAgree;

    @Override
    protected ViewBinding getViewBinding() {
        return loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        loginBinding.getCode.setOnClickListener(this);
        loginBinding.isAgreeIv.setOnClickListener(this);
        loginBinding.register.setOnClickListener(this);
        loginBinding.termsService.setOnClickListener(this);
        loginBinding.loginWechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone text is read on every click, including clicks that do not use it.
        String phone = loginBinding.editPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.get_code:
                // An invalid number stops here with a toast, and no request is sent.
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastMaker.showShortToast("请输入正确的手机号");
                    return;
                }
                getCode(phone);
                break;
            case R.id.is_agree_iv:
                // Each tap flips the flag and swaps the check image to match.
                isAgree = !isAgree;
                loginBinding.isAgreeIv.setImageResource(isAgree ? R.mipmap.ic_agree_yes : R.mipmap.ic_agree_no);
                break;
            case R.id.register:
                String code = loginBinding.editCode.getText().toString().trim();
                // Checks run in the order phone, code, agreement; the first failure shows its
                // toast and returns, so at most one message appears per tap.
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastMaker.showShortToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastMaker.showShortToast("请输入验证码");
                    return;
                }
                if (!isAgree) {
                    ToastMaker.showShortToast("请先同意用户协议");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                map.put("code", code);
                login(HttpApi.APP_USER_LOGIN, map);
                break;
            case R.id.termsService:
                // Opens the agreement page with its title and URL constant.
                AgreementActivity.startAct(this, "用户协议", HttpApi.USER_AGREEMENT);
                break;
            case R.id.login_wechat:
                weChatLogin();
                break;
            default:
                break;
        }
    }

    private void getCode(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_CODE, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String response) {
                // Shows the server's result text whether or not the send succeeded; a body without
                // a result field is only logged.
                if (response == null) return;
                try {
                    ToastMaker.showShortToast(new JSONObject(response).getString("result"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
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

    private void weChatLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String openid = data.get("openid");
                HashMap<String, Object> map = new HashMap<>();
                // Prefers openid and falls back to uid when openid is null or empty, so an account
                // that reports only uid still sends an id.
                map.put("openid", TextUtils.isEmpty(openid) ? data.get("uid") : openid);
                map.put("name", data.get("name"));
                map.put("iconurl", data.get("iconurl"));
                map.put("gender", data.get("gender"));
                // Both login routes share login and differ only in endpoint and form fields.
                login(HttpApi.APP_WX_LOGIN, map);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // A failure shows a toast, and a cancel does nothing.
                ToastMaker.showShortToast("微信登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    private void login(String url, HashMap<String, Object> map) {
        RxhttpUtil.getInstance().postFrom(url, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                // The progress dialog is dismissed in onSuccess, onError and onFinish; dismissPb
                // acts only when the dialog is showing, so the repeated calls have no extra
                // effect.
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                dismissPb();
                if (response == null) return;
                try {
                    // A parse failure and a null result from fromJson both land in the catch below
                    // and are only logged, which leaves the screen open.
                    UserLoginBean loginBean = GsonUtils.fromJson(response, UserLoginBean.class);
                    if (loginBean.getCode() == 1 && loginBean.getUser() != null) {
                        saveUser(loginBean.getUser());
                        // Subscribed BaseFragment subclasses receive this on the main thread
                        // through onMessageEvent and can refresh from the values just saved.
                        EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_PERSONAL_CENTER));
                        // Closing the activity returns to the screen that opened it.
                        finish();
                    } else {
                        // Any code other than 1, or a missing user, shows the server's result text
                        // instead.
                        ToastMaker.showShortToast(loginBean.getResult());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
                ToastMaker.showShortToast(error);
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    private void saveUser(UserLoginBean.UserBean user) {
        // Writes each user field under its own SPKey; ints and strings go through the matching
        // MMKVUtils.put overload.
        MMKVUtils.put(SPKey.USERID, user.getId());
        MMKVUtils.put(SPKey.USER_VIP, user.getVip());
        MMKVUtils.put(SPKey.USER_AGE, user.getUserAge());
        MMKVUtils.put(SPKey.USER_TELE_PHONE, user.getUserTelephone());
        MMKVUtils.put(SPKey.USER_NUMBER, user.getUserNumber());
        MMKVUtils.put(SPKey.USER_NAME, user.getUserName());
        MMKVUtils.put(SPKey.USER_SEX, user.getUserSex());
        MMKVUtils.put(SPKey.USER_SIGNATURE, user.getUserSignature());
        MMKVUtils.put(SPKey.HEAD_PORTRAITS, user.getUserImg());
    }
}
