/*
 * Lists the current user's saved articles. afterViews sets up the title and list, then posts the
 * stored user id to the collection endpoint and puts the returned datas into MyCollectionAdapter.
 * A loading indicator shows while the request runs; an error only hides it, so the list stays
 * empty. Tapping an item's article view opens StrategyDetailsActivity with that item's lianaiwzid,
 * and an ad loads through CSJAdvHelper when the stored ad switch is 1.
 */
package com.xm.lianaitaohua.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.adpater.MyCollectionAdapter;
import com.xm.lianaitaohua.advertising.CSJAdvHelper;
import com.xm.lianaitaohua.advertising.OnSuccessListener;
import com.xm.lianaitaohua.bean.MyCollectionBean;
import com.xm.lianaitaohua.databinding.ActivityMyCollectionBinding;
import com.xm.lianaitaohua.ui.activity.strategy.StrategyDetailsActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener{
    private ActivityMyCollectionBinding collectionBinding;
    private MyCollectionAdapter mAdapter;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, MyCollectionActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
       return collectionBinding=ActivityMyCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The back arrow only finishes the screen; this class has no general onClick handler.
        collectionBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                finish();
            }
        });
        collectionBinding.baseTitle.tvTitle.setText("我的收藏");
        mAdapter=new MyCollectionAdapter(R.layout.item_strategy);
        collectionBinding.myRcy.setLayoutManager(new LinearLayoutManager(this));
        collectionBinding.myRcy.setAdapter(mAdapter);
        collectionBinding.myRcy.setHasFixedSize(true);
        // The empty layout is attached to the RecyclerView's parent, and the adapter shows it
        // whenever it holds no items, both before the request returns and after an error.
        mAdapter.setEmptyView(R.layout.no_download_page_layout,(ViewGroup) collectionBinding.myRcy.getParent());
        mAdapter.setOnItemChildClickListener(this);
        collectionRecords();

        if (MMKVUtils.getInt(SPKey.EDITIONGG, 0)==1){//广告开关，1为开启广告，0为关闭广告
            loadAdvertisement();
        }
    }

    /**
     * 收藏记录
     */
    private void collectionRecords() {
        HashMap<String,Object> map=new HashMap<>();
        // When no user id is stored, 0 is sent instead.
        map.put("userid",MMKVUtils.getInt(SPKey.USERID,0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_LIANAIWZ_CON, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                dismissPb();
                if (response==null)return;
                try {
                    MyCollectionBean myCollectionBean= GsonUtils.fromJson(response, MyCollectionBean.class);
                    List<MyCollectionBean.DatasBean> datas = myCollectionBean.getDatas();
                    // replaceData swaps the adapter's whole list, so a reload replaces earlier
                    // results rather than adding to them.
                    if (mAdapter!=null){
                        mAdapter.replaceData(datas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 加载广告
     */
    private void loadAdvertisement() {
        CSJAdvHelper.loadCSJCPAdv(this, "946221801", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int progress, int max, boolean success) {

            }

            @Override
            public void onFail(int progress) {

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the adapter's own data, so the position indexes the same list that is on screen.
        List<MyCollectionBean.DatasBean> data = adapter.getData();
        if (view.getId()==R.id.item_article){//跳转详情
            StrategyDetailsActivity.startAct(this,data.get(position).getLianaiwzid());
        }
    }
}
