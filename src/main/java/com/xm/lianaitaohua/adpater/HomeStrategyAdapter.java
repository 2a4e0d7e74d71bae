/*
 * Binds one article row: cover image, title, and read and collect counts with text prefixes. The
 * row's item_article view is registered for child clicks, so the host handles taps through the
 * adapter's child click listener.
 */
package com.xm.lianaitaohua.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.bean.ArticleBean;
import com.xm.lianaitaohua.databinding.ItemStrategyBinding;

//文章列表
public class HomeStrategyAdapter extends BaseQuickAdapter<ArticleBean.DatasBean, BaseViewHolder> {

    public HomeStrategyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean.DatasBean item) {
        ItemStrategyBinding binding = ItemStrategyBinding.bind(helper.itemView);
        GlideUtil.loadImage(helper.itemView.getContext(), item.getPicture(), binding.showPictures);
        binding.headline.setText(item.getTitle());
        // The counts are ints, so a field absent from the data prints as 0.
        binding.readingQuantity.setText("阅读 " + item.getReadNum());
        binding.collection.setText("收藏 " + item.getCollectNum());
        helper.addOnClickListener(R.id.item_article);
    }
}
