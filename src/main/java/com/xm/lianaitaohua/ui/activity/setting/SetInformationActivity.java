/*
 * Works as a one-field text editor: the title and starting text come from the "title" and
 * "content" extras. Save returns the trimmed text in a "content" extra with RESULT_OK. Back
 * finishes without setting a result, so the caller gets RESULT_CANCELED. InformationActivity uses
 * it for both nickname and signature and tells them apart by request code.
 */
package com.xm.lianaitaohua.ui.activity.setting;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.databinding.ActivitySetInformationBinding;

/**
 * 修改昵称/签名
 */
public class SetInformationActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySetInformationBinding setInformationBinding;

    @Override
    protected ViewBinding getViewBinding() {
        return setInformationBinding = ActivitySetInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        setInformationBinding.baseTitle.tvTitle.setText(getIntent().getStringExtra("title"));
        setInformationBinding.tvContent.setText(getIntent().getStringExtra("content"));
        // The shared title bar's save view is labelled and made visible here, since it is this
        // screen's only way to return a result.
        setInformationBinding.baseTitle.tvSave.setText("保存");
        setInformationBinding.baseTitle.tvSave.setVisibility(View.VISIBLE);
        setInformationBinding.baseTitle.tvSave.setOnClickListener(this);
        setInformationBinding.baseTitle.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Leaving without setResult reports a cancel, which InformationActivity ignores.
                finish();
                break;
            case R.id.tv_save:
                Intent data = new Intent();
                // Trimming means text made only of spaces comes back as an empty string.
                data.putExtra("content", setInformationBinding.tvContent.getText().toString().trim());
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }
}
