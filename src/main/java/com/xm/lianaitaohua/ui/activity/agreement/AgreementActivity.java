/*
 * Shows a web page under a title bar. startAct puts a title and a URL into the intent, beforeViews
 * reads them back, and afterViews sets the title text, loads the URL into the web view and makes
 * the back image finish the activity.
 */
package com.xm.lianaitaohua.ui.activity.agreement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.lianaitaohua.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseActivity {
    private String title;
    private String url;
    private ActivityAgreementBinding agreementBinding;

    /**
     * The extra keys "title" and "url" must match those read in beforeViews; an extra that was
     * never put comes back as null.
     */
    public static void startAct(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected ViewBinding getViewBinding() {
        agreementBinding = ActivityAgreementBinding.inflate(getLayoutInflater());
        return agreementBinding;
    }


    @Override
    protected void afterViews() {
        super.afterViews();
        // agreementBinding is assigned in getViewBinding, so that method must already have run
        // when afterViews is reached.
        agreementBinding.baseTitle.tvTitle.setText(title);
        agreementBinding.mWebView.loadUrl(url);

        agreementBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
