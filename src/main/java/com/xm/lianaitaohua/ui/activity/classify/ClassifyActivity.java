/*
 * Lists scripted dialogue entries for one category, paging them from the server into a
 * RecyclerView inside a SmartRefreshLayout. afterViews wires up the list and calls autoRefresh.
 * onRefresh resets page to 1 and onLoadMore asks for the next page; both go through initData,
 * which posts categoryName, page, a limit of 4 and the stored user id. On success the page-1
 * response replaces the list and later pages are appended; maxPage is updated and page advances,
 * so page names the next page to request.
 */
package com.xm.lianaitaohua.ui.activity.classify;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.adpater.DialogueTypeAdapter;
import com.xm.lianaitaohua.advertising.CSJAdvHelper;
import com.xm.lianaitaohua.advertising.OnSuccessListener;
import com.xm.lianaitaohua.bean.VerbalTrickBean;
import com.xm.lianaitaohua.databinding.ActivityClassifyBinding;

import java.util.HashMap;
import java.util.List;

/***
 * 情景分类 列表
 */
public class ClassifyActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {

    private DialogueTypeAdapter mAdapter;
    private String title;
    private ActivityClassifyBinding classifyBinding;
    /**
     * 1-based index of the next page to fetch; it advances only after a response has been applied
     * to the list.
     */
    private int page = 1;
    /**
     * Last page reported by the server; it stays 0 until the first successful response, so a
     * load-more before that shows the last-page toast.
     */
    private int maxPage;

    public static void startAct(Activity activity, String title) {
        Intent intent = new Intent(activity, ClassifyActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }


    @Override
    protected void beforeViews() {
        super.beforeViews();
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected ViewBinding getViewBinding() {
        classifyBinding = ActivityClassifyBinding.inflate(getLayoutInflater());
        return classifyBinding;
    }


    @Override
    protected void afterViews() {
        super.afterViews();
        classifyBinding.baseTitle.tvTitle.setText(title);
        classifyBinding.baseTitle.imgBack.setOnClickListener(this);

        classifyBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        mAdapter = new DialogueTypeAdapter(R.layout.item_occasion_headline);
        classifyBinding.myRcy.setLayoutManager(new LinearLayoutManager(this));
        classifyBinding.myRcy.setAdapter(mAdapter);

        // autoRefresh leads to onRefresh, which performs the first load with page 1.
        classifyBinding.refreshLayout.autoRefresh();
    }

    private void loadAdvertisement() {
        // The ad is requested only when the stored EDITIONGG value is exactly 1; the default of 0
        // skips it, and both listener callbacks ignore the result.
        int editiongg = MMKVUtils.getInt(SPKey.EDITIONGG, 0);
        if (editiongg != 1) {
            return;
        }
        CSJAdvHelper.loadCSJCPAdv(ClassifyActivity.this, "YOUR_CSJ_AD_SLOT_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int progress, int max, boolean success) {

            }

            @Override
            public void onFail(int progress) {

            }
        });
    }

    private void initData() {
        // An ad load is attempted on every page request, whether it comes from a refresh or from a
        // load-more.
        loadAdvertisement();

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("categoryName", title);
        paramsMap.put("page", page);
        paramsMap.put("limit", 4);
        paramsMap.put("userid", MMKVUtils.getInt(SPKey.USERID, 0));

        RxhttpUtil.getInstance().postFrom(HttpApi.GET_LIANAIHS_CON, paramsMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                // Both indicators are stopped because the same request serves pull-to-refresh and
                // load-more; page is left unchanged, so the next load-more asks for the same page
                // again.
                classifyBinding.refreshLayout.finishRefresh();//下拉刷新/加载更多完成
                classifyBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String response) {
                classifyBinding.refreshLayout.finishRefresh();//下拉刷新/加载更多完成
                classifyBinding.refreshLayout.finishLoadMore();
                if (response == null) {
                    return;
                }
                try {
                    VerbalTrickBean bean = GsonUtils.fromJson(response, VerbalTrickBean.class);
                    // A code of 0 leaves the list, maxPage and page as they were.
                    if (bean.getCode() == 0) {
                        return;
                    }
                    maxPage = bean.getMaxPage();
                    List<VerbalTrickBean.DatasBean> list = bean.getDatas();
                    // Page 1 replaces any rows from earlier loads, so a pull-to-refresh does not
                    // duplicate entries.
                    if (page == 1) {
                        mAdapter.replaceData(list);
                    } else {
                        mAdapter.addData(list);
                    }
                    page++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.img_back) {
            finish();

        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with maxPage 3, pages 1 to 3 load and page then becomes 4, so the next
        // load-more shows the toast and only closes the indicators, without sending a request.
        if (page > maxPage) {
            ToastMaker.showShortToast("已经是最后一页了");
            classifyBinding.refreshLayout.finishRefresh();//下拉刷新/加载更多完成
            classifyBinding.refreshLayout.finishLoadMore();
        } else {
            initData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }
}
