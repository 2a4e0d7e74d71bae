package com.xm.lianaitaohua.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.bean.MyCollectionBean;
import com.xm.lianaitaohua.databinding.ItemStrategyBinding;

//我的收藏
public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionBean.DatasBean, BaseViewHolder> {

    public MyCollectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionBean.DatasBean item) {
        ItemStrategyBinding binding = ItemStrategyBinding.bind(helper.itemView);
        GlideUtil.loadImage(helper.itemView.getContext(), item.getPicture(), binding.showPictures);
        binding.headline.setText(item.getTitle());
        binding.readingQuantity.setText("阅读 " + item.getReadNum());
        binding.collection.setText("收藏 " + item.getCollectNum());
        helper.addOnClickListener(R.id.item_article);
    }
}
