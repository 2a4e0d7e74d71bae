/*
 * Shows a paged article list with pull-to-refresh and load-more, fetching 18 items per request
 * from GET_LIANAIWZ. The page field holds the next page to fetch: refresh resets it to 1, each
 * parsed response increments it, and load-more stops once it passes maxPage from the last
 * response. The first three articles open directly; later ones open directly only for a locally
 * stored VIP, otherwise initGetInfo asks the server for the user, saves it to MMKV and either
 * opens the article or shows VipDialog. An interstitial ad is requested in intiView when the ad
 * switch is 1.
 */
package com.xm.lianaitaohua.ui.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.adpater.HomeStrategyAdapter;
import com.xm.lianaitaohua.advertising.CSJAdvHelper;
import com.xm.lianaitaohua.advertising.OnSuccessListener;
import com.xm.lianaitaohua.bean.ArticleBean;
import com.xm.lianaitaohua.bean.UserLoginBean;
import com.xm.lianaitaohua.databinding.StrategyFragmentBinding;
import com.xm.lianaitaohua.dialog.VipDialog;
import com.xm.lianaitaohua.ui.activity.strategy.StrategyDetailsActivity;

import java.util.HashMap;
import java.util.List;

public class StrategyFragment extends BaseFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set in getViewBinding and used by every view and callback method afterwards.
     */
    private StrategyFragmentBinding strategyFragmentBinding;
    private HomeStrategyAdapter mAdapter;
    /**
     * Total pages from the latest response; it is 0 until one arrives, so load-more before any
     * successful load sees page 1 > 0 and reports the last page.
     */
    private int maxPage;
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;
    public static StrategyFragment createFragment() {
        return new StrategyFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        strategyFragmentBinding = StrategyFragmentBinding.inflate(inflater);
        return strategyFragmentBinding;
    }

    @Override
    protected void intiView() {
        // This fragment handles both pull-down refresh and pull-up load-more.
        strategyFragmentBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new HomeStrategyAdapter(R.layout.item_strategy);
        strategyFragmentBinding.myRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        strategyFragmentBinding.myRcy.setAdapter(mAdapter);
        strategyFragmentBinding.myRcy.setHasFixedSize(true);
        // Child clicks are filtered down to item_article in onItemChildClick.
        mAdapter.setOnItemChildClickListener(this);

        // The list is already set up here, so returning early only skips the ad.
        int editiongg = MMKVUtils.getInt(SPKey.EDITIONGG, 0);//广告开关（1开启）
        if (editiongg != 1){
            return;
        }

        loadAdvertisement();
    }
    /**
     * Interstitial request whose callbacks take no action.
     */
    private void loadAdvertisement(){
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

    @Override
    protected void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The page size is fixed at 18 for both refresh and load-more.
        map.put("limit", 18);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_LIANAIWZ, map, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String content) {
                // Both indicators are stopped on every response, since the same call serves
                // refresh and load-more.
                strategyFragmentBinding.refreshLayout.finishRefresh();
                strategyFragmentBinding.refreshLayout.finishLoadMore();
                if (content == null) {
                    return;
                }
                try {
                    ArticleBean articleBean = GsonUtils.fromJson(content, ArticleBean.class);
                    maxPage = articleBean.getMaxPage();//总页数
                    List<ArticleBean.DatasBean> datas = articleBean.getDatas();
                    // Page 1 replaces the rows so a refresh drops old ones; later pages append.
                    if (page == 1) {
                        mAdapter.replaceData(datas);
                    } else {
                        mAdapter.addData(datas);
                    }
                    // Advanced only after a parsed response, e.g. after page 2 loads page becomes
                    // 3, which onLoadMore compares with maxPage.
                    page++;
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("加载失败");
                }

            }

            @Override
            public void onError(String error) {
                // A network error also leaves page unchanged, so the next pull repeats the same
                // request.
                strategyFragmentBinding.refreshLayout.finishRefresh();
                strategyFragmentBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With maxPage 3, loading page 3 sets page to 4, and 4 > 3 stops further requests.
        if (page > maxPage) {
            ToastMaker.showShortToast("已经是最后一页了");
            strategyFragmentBinding.refreshLayout.finishRefresh();
            strategyFragmentBinding.refreshLayout.finishLoadMore();
            return;
        }
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting first makes loadData fetch page 1 and replace the adapter's rows.
        page = 1;
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read before the view id is checked, so the lookup runs for any child click.
        ArticleBean.DatasBean datasBean = (ArticleBean.DatasBean) adapter.getData().get(position);
        int id = datasBean.getId();
        if (view.getId() == R.id.item_article) {

            // Indexes 0 to 2 open for everyone; from index 3 a stored VIP value of 1 is needed,
            // otherwise the server is asked.
            if (position>=3){//第4条起需要vip
                                                        //1开启vip了
                if (MMKVUtils.getInt(SPKey.USER_VIP, 0) != 1){
                    initGetInfo(id);
                }else {
                    StrategyDetailsActivity.startAct(ActivityUtils.getTopActivity(), id);
                }
            }else {
                StrategyDetailsActivity.startAct(ActivityUtils.getTopActivity(), id);
            }

        }
    }
    private void initGetInfo(int id){
        HashMap<String, Object> map = new HashMap<>();
        // Sends the stored user id, or 0 when none is saved.
        map.put("id", MMKVUtils.getInt(SPKey.USERID, 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, map, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String content) {
                if (content == null) {
                    return;
                }
                Log.e("response", content);
                try {
                    UserLoginBean userLoginBean = GsonUtils.fromJson(content, UserLoginBean.class);
                    // Any code other than 1 shows the server's result text and leaves stored
                    // values untouched.
                    if (userLoginBean.getCode() != 1) {//失败
                        ToastMaker.showShortToast(userLoginBean.getResult());
                        return;
                    }
                    // The server's id, phone and account number overwrite the local copies before
                    // the VIP check.
                    MMKVUtils.put(SPKey.USERID, userLoginBean.getUser().getId());// 用户登录id
                    MMKVUtils.put(SPKey.USER_TELE_PHONE, userLoginBean.getUser().getUserTelephone());// 用户登录手机号码
                    MMKVUtils.put(SPKey.USER_NUMBER, userLoginBean.getUser().getUserNumber());// 用户登录账号
                    int vip = userLoginBean.getUser().getVip();// 用户是否vip 1是 0否

                    // The server's VIP value is stored either way, so when it is 1 later taps open
                    // articles without another request.
                    if (vip != 1){//不是vip
                        //开通VIP弹窗
                        new VipDialog(ActivityUtils.getTopActivity()).show();
                        MMKVUtils.put(SPKey.USER_VIP, 0);// 用户是否vip 1是 0否
                        return;
                        //是vip直接跳转
                    }else {
                        MMKVUtils.put(SPKey.USER_VIP, vip);// 用户是否vip 1是 0否
                        StrategyDetailsActivity.startAct(ActivityUtils.getTopActivity(), id);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
