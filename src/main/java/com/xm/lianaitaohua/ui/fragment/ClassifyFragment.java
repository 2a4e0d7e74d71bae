/*
 * Shows the category list fetched from GET_LIANAIBQ in a vertical RecyclerView backed by
 * ClassifyAdapter. intiView builds the adapter and list first, then loads a banner into
 * expressContainer and an interstitial ad, only when the EDITIONGG flag is 1. loadData posts an
 * empty parameter map and replaces the adapter's contents with the parsed DataBean list. The
 * adapter check inside the callback keeps a reply from touching a list that intiView has not set
 * up yet.
 */
package com.xm.lianaitaohua.ui.fragment;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.adpater.ClassifyAdapter;
import com.xm.lianaitaohua.advertising.CSJAdvHelper;
import com.xm.lianaitaohua.advertising.OnSuccessListener;
import com.xm.lianaitaohua.bean.ClassifyBean;
import com.xm.lianaitaohua.databinding.ClassifyFragmentBinding;

import java.util.HashMap;
import java.util.List;

public class ClassifyFragment extends BaseFragment {
    private ClassifyFragmentBinding classifyFragmentBinding;
    private ClassifyAdapter mAdapter;

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static ClassifyFragment createFragment(){
        return new ClassifyFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        classifyFragmentBinding = ClassifyFragmentBinding.inflate(inflater);
        return classifyFragmentBinding;
    }

    @Override
    protected void intiView() {
        // Each category row is inflated from classify_title.
        mAdapter = new ClassifyAdapter(R.layout.classify_title);
        classifyFragmentBinding.myRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        classifyFragmentBinding.myRcy.setAdapter(mAdapter);
        // Ads are skipped unless the stored flag is exactly 1; the default 0 covers installs where
        // it was never saved.
        int editionGg = MMKVUtils.getInt(SPKey.EDITIONGG,0);
        if (editionGg!=1){
            return;
        }
        loadAdvertisement();
    }

    private void loadAdvertisement() {
        // The banner is placed into the layout's expressContainer, so that view must be in the
        // inflated binding.
        CSJAdvHelper.loadCSJBannerAdv(getActivity(),"YOUR_CSJ_BANNER_AD_ID", classifyFragmentBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int progress, int max, boolean success) {
            }
            @Override
            public void onFail(int progress) {
            }
        });
        // Both ad listeners are empty, so failures leave the list usable without any message.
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
        // The category request sends no parameters.
        HashMap<String, Object> params = new HashMap<>();
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_LIANAIBQ,params,getActivity(),new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(String response) {
                // A null reply leaves the adapter's current data in place.
                if (response == null) {
                    return;
                }
                try {
                    // Any exception from parsing or from getData is caught and printed, and the
                    // list keeps its previous rows.
                    ClassifyBean classifyBean = GsonUtils.fromJson(response,ClassifyBean.class);
                    List<ClassifyBean.DataBean> data = classifyBean.getData();
                    // replaceData swaps the whole list, so a repeated loadData shows the new reply
                    // rather than appending.
                    if (mAdapter!=null){mAdapter.replaceData(data);}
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
        });
    }
}
