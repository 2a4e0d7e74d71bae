/*
 * Builds the personal-center tab: it fills the avatar, nickname, signature and VIP banner from
 * values kept in MMKV, lists menu entries from AppDataSourse and routes their clicks by position.
 * getViewBinding assigns the binding that intiView, loadData and the event handler all read, so it
 * has to run before them. loadData requests a banner and an interstitial ad only when the stored
 * ad switch is on. Clicking the avatar or the open button starts the profile or member-center
 * screen. A MessageEvent carrying UPDATE_PERSONAL_CENTER re-reads the profile keys so edits made
 * elsewhere show here, and the logout entry deletes those keys before opening the login screen.
 */
package com.xm.lianaitaohua.ui.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.bean.MineBean;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.glide.GlideUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.adpater.MineAdapter;
import com.xm.lianaitaohua.advertising.CSJAdvHelper;
import com.xm.lianaitaohua.advertising.OnSuccessListener;
import com.xm.lianaitaohua.databinding.MineFragmentBinding;
import com.xm.lianaitaohua.ui.activity.login.LoginActivity;
import com.xm.lianaitaohua.ui.activity.my.AboutActivity;
import com.xm.lianaitaohua.ui.activity.my.FeedbackActivity;
import com.xm.lianaitaohua.ui.activity.my.MemberCenterActivity;
import com.xm.lianaitaohua.ui.activity.my.MyCollectionActivity;
import com.xm.lianaitaohua.ui.activity.setting.InformationActivity;

import java.util.List;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in getViewBinding and read by every other method, so it is null until that call.
     */
    private MineFragmentBinding mineFragmentBinding;

    /**
     * Takes no arguments; all displayed state is read from MMKV when the view is built.
     */
    public static MineFragment createFragment() {
        return new MineFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        mineFragmentBinding = MineFragmentBinding.inflate(inflater);
        return mineFragmentBinding;
    }

    @Override
    protected void intiView() {
        // The avatar is loaded whether or not a user is logged in.
        String headPortS = MMKVUtils.getString(SPKey.HEAD_PORTRAITS, "");
        GlideUtil.loadImage(getContext(), headPortS, mineFragmentBinding.headPortrait);
        int userId = MMKVUtils.getInt(SPKey.USERID, 0);
        // A stored user id above 0 marks a login; with the default 0 the nickname and signature
        // keep whatever the layout shows.
        if (userId > 0) {//已登录
            String nickName = MMKVUtils.getString(SPKey.USER_NAME, "游客");
            mineFragmentBinding.nickname.setText(nickName);
            String signature = MMKVUtils.getString(SPKey.USER_SIGNATURE, "");
            // A missing or empty signature shows the prompt text instead of a blank line.
            mineFragmentBinding.signature.setText(TextUtils.isEmpty(signature) ? "还未留下签名~" : signature);
        }


        // Any non-zero value leaves the VIP area as laid out.
        int editionff = MMKVUtils.getInt(SPKey.EDITIONFF, 0);//为0时隐藏会员入口
        if (editionff == 0){
            mineFragmentBinding.vipLayout.setVisibility(View.GONE);
        }
        int vip = MMKVUtils.getInt(SPKey.USER_VIP, 0);//用户是否vip  1是 其他不是
        // Only the value 1 counts as VIP; 0, a missing key or any other number gets the invitation
        // text and keeps the open button visible.
        mineFragmentBinding.vipTv.setText(vip==1?"您已开通超级VIP会员":"开通VIP解锁更多趣味恋爱话术");
        if (1 == vip) {
            mineFragmentBinding.open.setVisibility(View.GONE);
            mineFragmentBinding.icVip.setBackgroundResource(R.mipmap.ic_crown_light);
        }

        // Both views share this fragment as listener, and onClick tells them apart by view id.
        mineFragmentBinding.headPortrait.setOnClickListener(this);
        mineFragmentBinding.open.setOnClickListener(this);

        //recycler view
        List<MineBean> minne = AppDataSourse.getMinne();
        MineAdapter mineAdapter = new MineAdapter(R.layout.item_mine, minne);
        mineFragmentBinding.mRcy.setAdapter(mineAdapter);
        mineFragmentBinding.mRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        // Actions are chosen by list position, so the order of entries from AppDataSourse.getMinne
        // must match the cases in onChildClick.
        mineAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(position, view));
    }

    @Override
    protected void loadData() {
        // Ads load only when the stored switch is exactly 1; 0 or a missing key skips them.
        int editiongg = MMKVUtils.getInt(SPKey.EDITIONGG, 0);//广告开关（1开启）
        if (editiongg != 1){
            return;
        }

        loadAdvertisement();
    }

    /**
     * Requests a banner into expressContainer and an interstitial; neither listener takes any
     * action, so an ad's outcome leaves the page unchanged.
     */
    private void loadAdvertisement(){
        //加载Banner
        CSJAdvHelper.loadCSJBannerAdv(getActivity(), "YOUR_BANNER_AD_ID", mineFragmentBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onFail(int progress) {

            }


            @Override
            public void onComplete(int progress, int max, boolean success) {

            }

        });

        //插屏广告
        CSJAdvHelper.loadCSJCPAdv(getActivity(), "YOUR_INTERSTITIAL_AD_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int progress, int max, boolean success) {

            }

            @Override
            public void onFail(int progress) {

            }

        });
    }

    /**
     * Position decides the action: 0 copies the support QQ number, 1 to 3 open screens, 4 asks to
     * log out; any other position does nothing.
     */
    private void onChildClick(int position, View childView) {
        switch (position) {
            case 0:
                //复制客服QQ号
                ClipboardManager cmb = (ClipboardManager) ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE); //获取剪贴板管理器：
                ClipData mClipData = ClipData.newPlainText("QQ号", "123456789"); // 创建普通字符型ClipData
                cmb.setPrimaryClip(mClipData); // 将ClipData内容放到系统剪贴板里。
                ToastMaker.showShortToast("复制客服QQ号成功");
                break;
            case 1:
                //意见反馈
                FeedbackActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 2:
                //我的收藏
                MyCollectionActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 3:
                //关于我们
                AboutActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 4:
                //注销当前账号
                new DialogCustom(ActivityUtils.getTopActivity()).setTitle("温馨提示")
                        .setMsg("确认注销账号吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                // Cancelling only closes the dialog and clears nothing.
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                // Confirming removes the login and profile keys, so a later
                                // intiView reads user id 0 and treats the user as logged out.
                                MMKVUtils.remove(SPKey.USERID);//用户登录id
                                MMKVUtils.remove(SPKey.USER_TELE_PHONE);//用户登录手机号码
                                MMKVUtils.remove(SPKey.USER_NUMBER);//用户登录账号
                                MMKVUtils.remove(SPKey.USER_VIP);//用户是否vip  1是 其他不是
                                MMKVUtils.remove(SPKey.USER_SEX);//用户性别
                                MMKVUtils.remove(SPKey.USER_NAME);//用户昵称
                                MMKVUtils.remove(SPKey.USER_AGE);//用户年龄
                                MMKVUtils.remove(SPKey.USER_SIGNATURE);//用户个性签名
                                MMKVUtils.remove(SPKey.HEAD_PORTRAITS);//用户头像
                                // The login screen is opened only after the keys are removed, so
                                // it starts without the old user's data.
                                openActivity(new Intent(ActivityUtils.getTopActivity(), LoginActivity.class));
                                dialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the avatar and the open button are registered, so any other id falls through
        // without action.
        switch (v.getId()) {
            case R.id.head_portrait:
                //个人信息
                InformationActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.open:
                //开通会员
                MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                break;
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.getCode() == EventConstant.UPDATE_PERSONAL_CENTER) {//刷新个人信息
            String headPortS = MMKVUtils.getString(SPKey.HEAD_PORTRAITS, "");
            GlideUtil.loadImage(getContext(), headPortS, mineFragmentBinding.headPortrait);
            // Unlike intiView this does not check the user id, so with no saved name the guest
            // nickname is shown.
            String nickName = MMKVUtils.getString(SPKey.USER_NAME, "游客");
            mineFragmentBinding.nickname.setText(nickName);
            String signature = MMKVUtils.getString(SPKey.USER_SIGNATURE, "");
            mineFragmentBinding.signature.setText(TextUtils.isEmpty(signature) ? "还未留下签名~" : signature);
        }
    }

}
