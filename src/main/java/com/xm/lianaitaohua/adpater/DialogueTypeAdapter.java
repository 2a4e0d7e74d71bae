/*
 * Two-level list of scenario dialogues: each outer row shows a title above a vertical list of
 * lines. Each line shows its text, a speaker icon and a copy button. The outer layout passed to
 * the constructor must contain the views that ItemOccasionHeadlineBinding binds.
 */
package com.xm.lianaitaohua.adpater;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.bean.VerbalTrickBean;
import com.xm.lianaitaohua.databinding.ItemDialogueBinding;
import com.xm.lianaitaohua.databinding.ItemOccasionHeadlineBinding;

import java.util.List;

//话术：情景标题及对话
public class DialogueTypeAdapter extends BaseQuickAdapter<VerbalTrickBean.DatasBean, BaseViewHolder> {

    public DialogueTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VerbalTrickBean.DatasBean item) {
        ItemOccasionHeadlineBinding binding = ItemOccasionHeadlineBinding.bind(helper.itemView);
        binding.tvTitle.setText(item.getTitle());
        // The layout manager and line adapter are replaced on every bind, so recycled rows show
        // only the current item's lines.
        binding.classifyList.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        binding.classifyList.setAdapter(new LineAdapter(item.getLines()));
    }

    private static class LineAdapter extends BaseQuickAdapter<VerbalTrickBean.LineBean, BaseViewHolder> {

        LineAdapter(List<VerbalTrickBean.LineBean> data) {
            super(R.layout.item_dialogue, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VerbalTrickBean.LineBean item) {
            ItemDialogueBinding binding = ItemDialogueBinding.bind(helper.itemView);
            // Any sex value other than 1, including 0 for a missing field, gets the girl icon
            // below.
            binding.tvContent.setText(item.getContent());
            //1男 2女
            binding.ivSex.setImageResource(item.getSex() == 1 ? R.mipmap.ic_boy : R.mipmap.ic_girl);
            binding.copy.setOnClickListener(v -> {
                // Copies the line's text as plain-text clip data and confirms with a toast;
                // ToastMaker must already be initialised.
                ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("话术", item.getContent()));
                ToastMaker.showShortToast("复制成功");
            });
        }
    }
}
