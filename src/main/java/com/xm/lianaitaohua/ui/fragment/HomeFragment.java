/*
 * Builds the home screen: a three-column grid of hot-word labels that open ClassifyActivity, and a
 * list of up to 18 articles from GET_LIANAIWZ. Tapping an article at positions 0 to 2 opens it
 * directly. Later positions open directly only if the cached USER_VIP is 1; otherwise
 * initAdvanceRequestParameters refreshes the user from GET_APPUSER, updates the cached user
 * fields, then opens the article or shows VipDialog. The search and vip buttons open their
 * activities, and ads load only when EDITIONGG is 1.
 */
package com.xm.lianaitaohua.ui.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.adpater.HomeStrategyAdapter;
import com.xm.lianaitaohua.adpater.RecommendAdapter;
import com.xm.lianaitaohua.advertising.CSJAdvHelper;
import com.xm.lianaitaohua.advertising.OnSuccessListener;
import com.xm.lianaitaohua.bean.ArticleBean;
import com.xm.lianaitaohua.bean.UserLoginBean;
import com.xm.lianaitaohua.databinding.HomeFragmentBinding;
import com.xm.lianaitaohua.dialog.VipDialog;
import com.xm.lianaitaohua.ui.activity.classify.ClassifyActivity;
import com.xm.lianaitaohua.ui.activity.my.MemberCenterActivity;
import com.xm.lianaitaohua.ui.activity.search.SearchActivity;
import com.xm.lianaitaohua.ui.activity.strategy.StrategyDetailsActivity;

import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Inflated in getViewBinding and used by intiView and the ad loader.
     */
    private HomeFragmentBinding homeBinding;
    private RecommendAdapter recommendAdapter;
    /**
     * Holds the article list; onItemChildClick reads items back from it by position.
     */
    private  HomeStrategyAdapter homeStrategyAdapter;

    public static HomeFragment createFragment(){
        return new HomeFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        homeBinding = HomeFragmentBinding.inflate(inflater);
        return homeBinding;
    }

    @Override
    protected void intiView() {
        homeBinding.search.setOnClickListener(this);
        homeBinding.vip.setOnClickListener(this);
        //热词
        List<String> recommend = AppDataSourse.getRecommend();
        recommendAdapter = new RecommendAdapter(R.layout.item_recommend);
        // Three columns, e.g. seven labels fill three rows.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),3);
        homeBinding.myRcyRecommend.setLayoutManager(gridLayoutManager);
        homeBinding.myRcyRecommend.setAdapter(recommendAdapter);
        recommendAdapter.replaceData(recommend);
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only taps on the tv_label child open a category; other child views in the item
                // are ignored.
                if (id == R.id.tv_label){
                    String label = recommend.get(position);
                    ClassifyActivity.startAct(ActivityUtils.getTopActivity(),label);
                }
            }
        });

        //热门文章
        homeStrategyAdapter = new HomeStrategyAdapter(R.layout.item_strategy);
        // canScrollVertically is overridden to return true, so this manager reports vertical
        // scrolling as allowed.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        homeBinding.myRcyStrategy.setLayoutManager(linearLayoutManager);
        homeBinding.myRcyStrategy.setAdapter(homeStrategyAdapter);
        // Child clicks on articles go to this fragment's onItemChildClick.
        homeStrategyAdapter.setOnItemChildClickListener(this);
        // The return is the last step, so a flag other than 1 skips only the ads.
        int editionGg = MMKVUtils.getInt(SPKey.EDITIONGG,0);
        if (editionGg!=1){
            return;
        }
        loadAdvertisement();
    }

    private void loadAdvertisement() {
        // Banner goes into expressContainer; both ad listeners are empty, so failures are silent.
        CSJAdvHelper.loadCSJBannerAdv(getActivity(),"YOUR_CSJ_BANNER_AD_ID", homeBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int progress, int max, boolean success) {
            }
            @Override
            public void onFail(int progress) {
            }
        });

        CSJAdvHelper.loadCSJCPAdv(getActivity(), "YOUR_CSJ_CP_AD_ID", 0, new OnSuccessListener() {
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
        HashMap<String, Object> params = new HashMap<>();
        // Requests only page 1 with 18 items; nothing here asks for further pages.
        params.put("page",1);
        params.put("limit",18);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_LIANAIWZ,params,getActivity(),new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                // Progress bar is shown here and hidden on success, error and finish, so it goes
                // away whichever path the request ends on.
                showPb();
            }
            @Override
            public void onSuccess(String response) {
                dismissPb();
                // A null reply keeps the list as it was; the progress bar is already hidden above.
                if (response == null) {
                    return;
                }
                try {
                    ArticleBean articleBean = GsonUtils.fromJson(response,ArticleBean.class);
                    List<ArticleBean.DatasBean> datasBeanList = articleBean.getDatas();
                    // Any exception from parsing or getDatas is caught, and the list keeps its old
                    // data while a toast reports failure.
                    homeStrategyAdapter.replaceData(datasBeanList);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("加载失败");
                }
            }
            @Override
            public void onError(String error) {
                dismissPb();
            }
            @Override
            public void onFinish() {
               dismissPb();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both buttons were registered in intiView; each opens its activity from the current top
        // activity.
        switch (v.getId()){
            case R.id.search://搜索
                SearchActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.vip:
                MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter's data at the tapped position; its id is what the
        // detail screen loads.
        ArticleBean.DatasBean datasBean=(ArticleBean.DatasBean) adapter.getData().get(position);
        int id = datasBean.getId();
        if (view.getId()==R.id.item_article){
            // Zero-based positions, so 0, 1 and 2 are free, and position 3, the fourth article, is
            // the first to need VIP.
            if (position>=3){
                //前三篇免费，之后的文章需要会员
                if (MMKVUtils.getInt(SPKey.USER_VIP, 0) != 1) {
                    initAdvanceRequestParameters(id);
                }else {
                    StrategyDetailsActivity.startAct(ActivityUtils.getTopActivity(),id);
                }
            }else {
                StrategyDetailsActivity.startAct(ActivityUtils.getTopActivity(),id);
            }
        }
    }


    //刷新用户信息，会员直接打开文章，否则弹出开通会员对话框
    private void  initAdvanceRequestParameters(int id){
        // The stored user id is sent under the key "id", with 0 when none is stored.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",MMKVUtils.getInt(SPKey.USERID,0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER,params,getActivity(),new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                // Logs the raw server reply under the tag "response".
                Log.e("response", response);
                try {
                    UserLoginBean loginBean = GsonUtils.fromJson(response,UserLoginBean.class);
                    // Code 1 means a user object came back; its id, phone and number overwrite the
                    // cached values.
                    if (loginBean.getCode()==1){
                        MMKVUtils.put(SPKey.USERID,loginBean.getUser().getId());
                        MMKVUtils.put(SPKey.USER_TELE_PHONE,loginBean.getUser().getUserTelephone());
                        MMKVUtils.put(SPKey.USER_NUMBER,loginBean.getUser().getUserNumber());
                        int userVip = loginBean.getUser().getVip();
                        // A vip of 1 is cached and opens the article at once; any other value
                        // shows VipDialog and caches 0, so the next tap on a locked article
                        // refreshes from the server again.
                        if (userVip==1){
                            MMKVUtils.put(SPKey.USER_VIP,userVip);
                            StrategyDetailsActivity.startAct(ActivityUtils.getTopActivity(),id);
                        }else {
                            new VipDialog(ActivityUtils.getTopActivity()).show();
                            MMKVUtils.put(SPKey.USER_VIP,0);
                        }
                    }else {
                        // For any other code the server's result text is shown as the toast.
                        ToastMaker.showShortToast(loginBean.getResult());
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or reading the bean is caught and
                    // printed, and neither the article nor the dialog opens.
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(String error) {
            }
            @Override
            public void onFinish() {
            }
        });
    }
}
