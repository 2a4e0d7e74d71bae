/*
 * Base activity that fixes the setup order for subclasses: beforeViews, then the content view from
 * the subclass's ViewBinding, then afterViews. This order lets code in afterViews use a binding
 * the subclass stored in getViewBinding. It also keeps one lazily created ProgressDialog per
 * activity for showPb and dismissPb.
 */
package com.hx.lib_common.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity extends FragmentActivity {
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeViews();
        setContentView(getViewBinding().getRoot());
        afterViews();
    }

    protected void beforeViews() {
    }

    protected abstract ViewBinding getViewBinding();

    protected void afterViews() {
    }

    public void showPb() {
        // Skips showing once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    public void dismissPb() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void setStatusBar(int colour) {
        getWindow().setStatusBarColor(colour);
    }
}
