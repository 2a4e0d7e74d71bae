/*
 * Shows each string as a label and registers that label for child clicks, so the host receives
 * taps on the word through the adapter.
 */
package com.xm.lianaitaohua.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.lianaitaohua.R;

//首页热词
public class RecommendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label, item);
        helper.addOnClickListener(R.id.tv_label);
    }
}
