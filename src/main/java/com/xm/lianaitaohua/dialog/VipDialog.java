/*
 * Full-screen dialog that prompts the user to open a VIP membership. The constructors give it a
 * window without a title, set dialog_vip as its content and stretch the window to match the
 * parent. The one-argument constructor then wires the close and provisioning views to onClick,
 * which either just dismisses or opens MemberCenterActivity on the top activity before dismissing.
 */
package com.xm.lianaitaohua.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.roundview.RoundTextView;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.ui.activity.my.MemberCenterActivity;

/***
 * 提示开通vip
 */
public class VipDialog extends Dialog implements View.OnClickListener {

    /**
     * The int is passed to the Dialog theme constructor, so it selects a style resource rather
     * than a layout.
     */
    public VipDialog(@NonNull Context context, int layoutId) {
        super(context, layoutId);
        //调用方法去掉Dialog默认的标题，requestWindowFeature()方法必须在setContentView()方法之前调用。
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置dialog的布局
        setContentView(R.layout.dialog_vip);
        changeDialogStyle();//独立方法，修改dialog的宽高和位置。
    }

    public VipDialog(@NonNull Context context) {
        this(context, R.style.SystemDialog);
        // initView runs only after the delegated constructor has set the content view; a dialog
        // built with the two-argument constructor alone has no click listeners on either view.
        initView();
    }

    private void initView() {
        RoundTextView provisioning = findViewById(R.id.provisioning);
        ImageView close = findViewById(R.id.close);

        provisioning.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    //dialog相关所有属性修改应该放在这个方法里面！！！
    private void changeDialogStyle() {
        // Without a window nothing is changed and the theme's size and position stay as they are.
        Window win = this.getWindow();

        //获得这个窗体的布局参数
        if (win == null) {
            return;
        }
        WindowManager.LayoutParams params = win.getAttributes();
        if (null != params) {
            //指定具体宽高
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            //将属性设置给窗体
            win.setAttributes(params);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.close) {
            dismiss();

        } else if (viewId == R.id.provisioning) {
            //充值vip
            MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
            dismiss();
        }
    }
}
