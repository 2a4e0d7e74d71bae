/*
 * Builds a two-button confirmation dialog entirely in code. The layout is vertical: an optional
 * bold title, a message, then a row of two buttons. Callers chain setTitle, setMsg and
 * setActionLister, then show the dialog. Either button first notifies the listener, if one is set,
 * and then dismisses the dialog.
 */
package com.hx.lib_common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogCustom extends Dialog {
    private final TextView titleTv;
    private final TextView msgTv;
    private ActionLister actionLister;

    public DialogCustom(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16dp to pixels; at a density of 2.0 this gives 32px, so the bottom padding
        // becomes 16px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        titleTv = new TextView(context);
        titleTv.setTextSize(18);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        titleTv.setGravity(Gravity.CENTER);
        // The title stays GONE until setTitle is called, so a dialog without a title leaves no
        // blank gap above the message.
        titleTv.setVisibility(View.GONE);
        msgTv = new TextView(context);
        msgTv.setTextSize(16);
        msgTv.setGravity(Gravity.CENTER);
        msgTv.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        Button left = new Button(context);
        left.setText("取消");
        left.setOnClickListener(v -> {
            if (actionLister != null) {
                actionLister.onLeftClick(this);
            }
            // Dismissal runs whether or not a listener is set, so the listener cannot keep the
            // dialog open.
            dismiss();
        });
        Button right = new Button(context);
        right.setText("确定");
        right.setOnClickListener(v -> {
            if (actionLister != null) {
                actionLister.onRightClick(this);
            }
            dismiss();
        });
        // Width 0 with weight 1 on both buttons splits the row into equal halves; -2 is
        // WRAP_CONTENT height.
        buttons.addView(left, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(titleTv);
        root.addView(msgTv);
        root.addView(buttons);
        setContentView(root);
    }

    public DialogCustom setTitle(String title) {
        titleTv.setText(title);
        titleTv.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogCustom setMsg(String msg) {
        msgTv.setText(msg);
        return this;
    }

    public DialogCustom setActionLister(ActionLister actionLister) {
        this.actionLister = actionLister;
        return this;
    }

    public interface ActionLister {
        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);
    }
}
