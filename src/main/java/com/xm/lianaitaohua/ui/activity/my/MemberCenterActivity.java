/*
 * Shows the member screen: the stored phone number as the nickname, a VIP status read from MMKV,
 * and a horizontal list of packages fetched from the package endpoint with the app version code.
 * Tapping a package's price view stores its price, name and description in fields. The open button
 * requires the name and description to be set, then posts them together with the stored user id,
 * phone number and user number to the pay endpoint. A reply with code 1 carries a URL in data,
 * which is opened with an ACTION_VIEW intent.
 */
package com.xm.lianaitaohua.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.adpater.MemberCenterAdapter;
import com.xm.lianaitaohua.bean.MemberCenterBean;
import com.xm.lianaitaohua.databinding.ActivityMemberCenterBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员页面
 */
public class MemberCenterActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * This same list instance is handed to the adapter and read by onItemChildClick, so it must
     * stay in the adapter's order; initData refills it rather than replacing it.
     */
    private List<MemberCenterBean.DataBean> packageList = new ArrayList<>();
    private MemberCenterAdapter mAdapter;
    private ActivityMemberCenterBinding memberCenterBinding;

    /**
     * These are filled only by a package tap; until then sjPrice is 0.0 and the two strings are
     * null, which onClick checks before paying.
     */
    private double sjPrice;
    private String setmealName;
    private String setmealDescribe;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, MemberCenterActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
      return memberCenterBinding= ActivityMemberCenterBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void afterViews() {
        super.afterViews();
        setStatusBar(getResources().getColor(R.color.theme_color));
        //昵称
        memberCenterBinding.nickname.setText(MMKVUtils.getString(SPKey.USER_TELE_PHONE, ""));
        //是否是会员，1为会员，0为非会员
        int user_vip = MMKVUtils.getInt(SPKey.USER_VIP, 0);
        // Any stored value other than 1 counts as not opened and keeps the layout's default crown.
        memberCenterBinding.creditCard.setText(user_vip == 1 ? "已开通" : "未开通");
        if (user_vip == 1) {
            memberCenterBinding.ivCrown.setBackgroundResource(R.mipmap.ic_crown_light);
        }
        mAdapter = new MemberCenterAdapter(R.layout.item_member_price, packageList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        memberCenterBinding.mRcy.setLayoutManager(layoutManager);
        memberCenterBinding.mRcy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        memberCenterBinding.immediatelyOpened.setOnClickListener(this);
        memberCenterBinding.baseTitle.findViewById(R.id.img_back).setOnClickListener(this);
        initData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iten_money) {
            mAdapter.setPosition(position);
            // Reads from packageList by adapter position, relying on both lists holding the same
            // items in the same order.
            sjPrice = packageList.get(position).getSjPrice();
            setmealName = packageList.get(position).getSetmealName();
            setmealDescribe = packageList.get(position).getSetmealDescribe();
        }
    }

    /**
     * 获取套餐信息
     */
    private void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("editionNumber", VersionsUtils.getVersionCode(this));
        RxhttpUtil.getInstance().postFrom(HttpApi.PAY_PACKAGE, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                //显示加载框
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                //隐藏加载框
                dismissPb();
                if (response == null)
                    return;
                if (mAdapter == null)
                    return;
                try {
                    MemberCenterBean memberCenterBean = GsonUtils.fromJson(response, MemberCenterBean.class);
                    // A code of 0 leaves the list as it was; a null or empty data list likewise
                    // keeps the previous packages.
                    if (memberCenterBean.getCode() == 0) return;
                    List<MemberCenterBean.DataBean> data = memberCenterBean.getData();
                    if (data!=null&&data.size()>0){
                        // Clearing and then adding keeps packageList, which was passed to the
                        // adapter's constructor, in step with the data given to replaceData.
                        if (packageList!=null)packageList.clear();
                        packageList.addAll(data);
                        mAdapter.replaceData(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast(error);
                //隐藏加载框
                dismissPb();
            }

            @Override
            public void onFinish() {
                // Hiding the loader here as well as in onSuccess and onError covers whichever
                // callbacks the request ends with.
                dismissPb();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.immediately_opened://立即开通
                // Only the name and description are tested; both are set by the same tap, so any
                // selected package passes.
                if (TextUtils.isEmpty(setmealName)||TextUtils.isEmpty(setmealDescribe)){
                    ToastMaker.showShortToast("请选择开通套餐");
                    return;
                }
                WeChatPay();
                break;
            default:
                break;
        }
    }

    private void WeChatPay() {
        HashMap<String, Object> map = new HashMap<>();
        // The price is sent as text through String.valueOf, so 19.9 becomes "19.9" and 20 becomes
        // "20.0".
        map.put("total_amount", String.valueOf(sjPrice));
        map.put("subject", setmealName);
        map.put("body", setmealDescribe);
        // When nothing is stored, the userid falls back to 0 and the phone and user number fall
        // back to empty strings.
        map.put("userid", MMKVUtils.getInt(SPKey.USERID, 0));
        map.put("userTelephone", MMKVUtils.getString(SPKey.USER_TELE_PHONE, ""));
        map.put("userNumber", MMKVUtils.getString(SPKey.USER_NUMBER, ""));

        RxhttpUtil.getInstance().postFrom(HttpApi.WXWRAP_PAY, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response);
                    // getInt and getString throw JSONException when a key is missing; that
                    // exception is only logged, so no toast shows in that case.
                    if (object.getInt("code") == 1) {
                        String data = object.getString("data");
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // The data string is parsed as a URI and handed to whatever app handles
                        // ACTION_VIEW for it.
                        Uri content_url = Uri.parse(data);
                        intent.setData(content_url);
                        startActivity(intent);
                    } else {
                        ToastMaker.showShortToast("获取支付信息失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast("获取支付信息失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
