/*
 * Two-level category list: each outer row shows a group name above a three-column grid of that
 * group's labels. Tapping a label opens ClassifyActivity with the label's name. The outer row
 * layout passed to the constructor must contain the views that ClassifyTitleBinding binds.
 */
package com.xm.lianaitaohua.adpater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.bean.ClassifyBean;
import com.xm.lianaitaohua.databinding.ClassifyTitleBinding;
import com.xm.lianaitaohua.databinding.ItemClassifyBinding;
import com.xm.lianaitaohua.ui.activity.classify.ClassifyActivity;

import java.util.List;

//分类：分组及其标签
public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean.DataBean, BaseViewHolder> {

    public ClassifyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.DataBean item) {
        ClassifyTitleBinding binding = ClassifyTitleBinding.bind(helper.itemView);
        binding.classifyName.setText(item.getName());
        // A new layout manager and label adapter are set on every bind, so a recycled row never
        // shows the previous group's labels.
        binding.classifyList.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
        binding.classifyList.setAdapter(new LabelAdapter(item.getLabels()));
    }

    private static class LabelAdapter extends BaseQuickAdapter<ClassifyBean.LabelBean, BaseViewHolder> {

        LabelAdapter(List<ClassifyBean.LabelBean> data) {
            super(R.layout.item_classify, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClassifyBean.LabelBean item) {
            ItemClassifyBinding binding = ItemClassifyBinding.bind(helper.itemView);
            binding.tvClassify.setText(item.getName());
            GlideUtil.loadImage(helper.itemView.getContext(), item.getPicture(), binding.ivClassify);
            // Starts from the top activity returned by ActivityUtils rather than from the item
            // view's context.
            binding.itemClassify.setOnClickListener(v -> ClassifyActivity.startAct(ActivityUtils.getTopActivity(), item.getName()));
        }
    }
}
