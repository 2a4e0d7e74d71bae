/*
 * Shows the about screen: the title, version name, app name and current cache size, then sends
 * taps from the back button, the two agreement rows and the clear-cache row through one onClick
 * switch. The agreement rows open AgreementActivity with a title and an HttpApi address. The
 * clear-cache row asks for confirmation in a DialogCustom; its right action clears the cache and
 * rewrites the size label.
 */
package com.xm.lianaitaohua.ui.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.CleanDataUtils;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.databinding.ActivityAboutBinding;
import com.xm.lianaitaohua.ui.activity.agreement.AgreementActivity;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAboutBinding aboutBinding;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }
    @Override
    protected ViewBinding getViewBinding() {
       // Assigns the binding field while returning it; afterViews and the click handlers all read
       // aboutBinding, so they depend on this having run first.
       return aboutBinding= ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        initLister();
        aboutBinding.title.tvTitle.setText("关于我们");
        aboutBinding.tvVersion.setText("版本号："+ VersionsUtils.getVersionName(this));
        aboutBinding.appName.setText(R.string.app_name);
        // Computing the cache size can throw, so a failure is only logged and the label keeps what
        // the layout gives it, while the title, version and name set above stay filled in.
        try {
            aboutBinding.cacheTv.setText(CleanDataUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every registered view sends its clicks to onClick below, which tells them apart by view id;
     * a view with no matching case falls through to default and does nothing.
     */
    private void initLister() {
        aboutBinding.title.imgBack.setOnClickListener(this);
        aboutBinding.userAgreement.setOnClickListener(this);
        aboutBinding.privacyAgreement.setOnClickListener(this);
        aboutBinding.checkForUpdates.setOnClickListener(this);
        aboutBinding.clearCacheRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;
            //用户协议
            case R.id.user_agreement:
                AgreementActivity.startAct(this, "用户协议", HttpApi.USER_AGREEMENT);
                break;
            case R.id.privacy_agreement:
                AgreementActivity.startAct(this, "隐私协议", HttpApi.PRIVACY_AGREEMENT);
                break;
            case R.id.clear_cache_rl:
                DialogCustom dialogCustom = new DialogCustom(this);
                // The left action only closes the dialog; the right action clears the cache first,
                // then reads the size again so the label shows what remains after clearing.
                DialogCustom.ActionLister actionLister = new DialogCustom.ActionLister() {
                    @Override
                    public void onLeftClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                    @Override
                    public void onRightClick(Dialog dialog) {
                        try {
                            //清理缓存
                            CleanDataUtils.clearAllCache(AboutActivity.this);
                            aboutBinding.cacheTv.setText(CleanDataUtils.getTotalCacheSize(AboutActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                dialogCustom.setMsg("确认清理吗？").setActionLister(actionLister).show();
                break;
            default:
                break;
        }
    }
}
