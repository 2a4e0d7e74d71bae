/*
 * Binds each MineBean to an icon and a title, and registers item_click as a child click. The host
 * receives taps through the adapter's child click listener.
 */
package com.xm.lianaitaohua.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.MineBean;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.databinding.ItemMineBinding;

import java.util.List;

//我的 功能列表
public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    public MineAdapter(int layoutResId, List<MineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        ItemMineBinding binding = ItemMineBinding.bind(helper.itemView);
        binding.icon.setImageResource(item.getIcon());
        binding.tvItem.setText(item.getTitle());
        helper.addOnClickListener(R.id.item_click);
    }
}
