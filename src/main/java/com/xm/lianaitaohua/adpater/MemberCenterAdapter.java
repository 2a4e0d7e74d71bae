/*
 * Lists membership plans with the current price, a struck-through original price and the term, and
 * highlights one chosen row. The host calls setPosition with the tapped index, which redraws every
 * row so that only that row is selected and uses the theme colour. The starting value, -1, selects
 * no row.
 */
package com.xm.lianaitaohua.adpater;

import android.graphics.Paint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.bean.MemberCenterBean;
import com.xm.lianaitaohua.databinding.ItemMemberPriceBinding;

import java.text.DecimalFormat;
import java.util.List;

//会员套餐
public class MemberCenterAdapter extends BaseQuickAdapter<MemberCenterBean.DataBean, BaseViewHolder> {
    private final DecimalFormat priceFormat = new DecimalFormat("0.##");
    private int position = -1;

    public MemberCenterAdapter(int layoutResId, List<MemberCenterBean.DataBean> data) {
        super(layoutResId, data);
    }

    //选中套餐
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCenterBean.DataBean item) {
        ItemMemberPriceBinding binding = ItemMemberPriceBinding.bind(helper.itemView);
        // The 0.## pattern keeps at most two decimals and drops trailing zeros: 30.0 prints 30 and
        // 19.9 prints 19.9.
        binding.currentPrice.setText(priceFormat.format(item.getSjPrice()));
        binding.originalPrice.setText("¥" + priceFormat.format(item.getOriginalPrice()));
        // OR-ing the flag keeps the other paint flags and leaves the result unchanged on a
        // recycled view.
        binding.originalPrice.setPaintFlags(binding.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.openingTime.setText(item.getTerm());
        boolean chosen = helper.getLayoutPosition() == position;
        helper.itemView.setSelected(chosen);
        helper.itemView.setBackgroundResource(chosen ? R.color.theme_color : R.color.white);
        helper.addOnClickListener(R.id.iten_money);
    }
}
