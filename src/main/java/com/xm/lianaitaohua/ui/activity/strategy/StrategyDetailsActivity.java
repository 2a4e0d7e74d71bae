/*
 * Shows one article, picked by an int id from the launching Intent, in a WebView that loads
 * HttpApi.ARTICLE_ADDRESSES with the id appended. Once the views exist, it asks the server whether
 * the stored user has collected the article, and sets isCollect and the collection icon from the
 * reply. Tapping the collection icon posts to a second endpoint and flips isCollect and the icon
 * when the server answers code 1, so the flag has to mirror the server state. The share button
 * opens a Umeng share panel for the same URL, and an interstitial ad loads only when the EDITIONGG
 * flag is 1.
 */
package com.xm.lianaitaohua.ui.activity.strategy;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.advertising.CSJAdvHelper;
import com.xm.lianaitaohua.advertising.OnSuccessListener;
import com.xm.lianaitaohua.databinding.ActivityStrategyDetailsBinding;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 恋爱攻略详情
 */
public class StrategyDetailsActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Created in getViewBinding; afterViews and the network callbacks reach every view through it,
     * so they rely on inflation having happened first.
     */
    private ActivityStrategyDetailsBinding strategyDetailsBinding;
    /**
     * Article id read in beforeViews; afterViews, both server requests and the share link all use
     * it.
     */
    private int id;
    //是否已经收藏
    private boolean isCollect=false;
    /**
     * Puts the id under the key "id", the same key beforeViews reads back.
     */
    public static void startAct(Activity activity,int id){
        Intent intent=new Intent(activity, StrategyDetailsActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // With no extra the id falls back to 0, which is still sent to the server and appended to
        // the URL.
        id=getIntent().getIntExtra("id",0);
    }

    @Override
    protected ViewBinding getViewBinding() {
        strategyDetailsBinding = ActivityStrategyDetailsBinding.inflate(getLayoutInflater());
        return strategyDetailsBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The request is asynchronous, so the WebView setup below goes on and the icon updates
        // whenever the reply arrives.
        whetherCollection();
        strategyDetailsBinding.baseTitle.tvTitle.setText("内容详情");
        strategyDetailsBinding.baseTitle.imgBack.setOnClickListener(this);
        strategyDetailsBinding.ivShare.setOnClickListener(this);
        strategyDetailsBinding.ivCollection.setOnClickListener(this);
        // JavaScript is enabled so scripts inside the article page can run in the WebView.
        strategyDetailsBinding.mWebView.getSettings().setJavaScriptEnabled(true);
        //设置适应Html5 重点是这个设置，否则不能自适应屏幕宽度
        strategyDetailsBinding.mWebView.getSettings().setUseWideViewPort(true);
        strategyDetailsBinding.mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Together with setUseWideViewPort, overview mode zooms the page out to fit the screen
        // width.
        strategyDetailsBinding.mWebView.getSettings().setLoadWithOverviewMode(true);
        strategyDetailsBinding.mWebView.getSettings().setAllowFileAccess(true);
        strategyDetailsBinding.mWebView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists from API 21; the strict greater-than means only API 22 and up
        // allow http resources inside an https page here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            strategyDetailsBinding.mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The id is concatenated as text, e.g. id 42 loads ARTICLE_ADDRESSES followed by "42".
        strategyDetailsBinding.mWebView.loadUrl(HttpApi.ARTICLE_ADDRESSES+id);
        LogUtils.e(HttpApi.ARTICLE_ADDRESSES+id);
        loadAdvertisement();
    }

    //穿山甲广告
    private void loadAdvertisement() {
        // EDITIONGG defaults to 0 when never stored, and any value other than exactly 1 skips the
        // ad.
        int editionGg = MMKVUtils.getInt(SPKey.EDITIONGG,0);
        if (editionGg!=1){return;}
        // Both callbacks are empty, so ad load results and failures have no effect on the screen.
        CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_CP_AD_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int progress, int max, boolean success) {
            }
            @Override
            public void onFail(int progress) {
            }
        });
    }

    private void whetherCollection(){
        HashMap<String,Object> params=new HashMap<>();
        params.put("lianaiwzid",id);
        // USERID defaults to 0 when no user has been stored, and that 0 is sent as the user.
        params.put("userid",MMKVUtils.getInt(SPKey.USERID, 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.WHETHER_COLLECTION, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(String response) {
                // A null reply returns early, leaving isCollect false and the icon as laid out.
                if (response == null) {return;}
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Code 1 means collected and 2 means not collected; any other code keeps the
                    // current flag and only shows a toast. A reply without "code" throws
                    // JSONException, which is caught and printed.
                    switch (code){
                        case 1://已收藏
                            isCollect=true;
                            strategyDetailsBinding.ivCollection.setBackgroundResource(R.mipmap.ic_collect_article);
                            break;
                        case 2://未收藏
                            isCollect=false;
                            strategyDetailsBinding.ivCollection.setBackgroundResource(R.mipmap.ic_cancel_collection);
                            break;
                        default:
                            ToastMaker.showShortToast("收藏记录查询失败");
                            break;
                    }
                } catch (JSONException e) {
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


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; all three views were registered with this listener
        // in afterViews.
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_share:
                shareBorad();
                break;
            case R.id.iv_collection:
                insertemoContent();
                break;
        }
    }

    /**
     * 调起系统友盟分享
     */
    private void shareBorad() {
        // Shares the same URL the WebView loaded, so the shared link opens this article.
        UMWeb web = new UMWeb(HttpApi.ARTICLE_ADDRESSES+id);
        web.setTitle("恋爱话术");//标题
        web.setDescription("情话是学来的，撩你是真心的。");//描述
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * Every callback is empty, so share success, error and cancel are not reported to the user.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {}
        @Override
        public void onResult(SHARE_MEDIA platform) {}
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {}
        @Override
        public void onCancel(SHARE_MEDIA platform) {}
    };

    //收藏恋爱文章
    private void insertemoContent(){
        // Same parameters as whetherCollection; the server decides from them whether to add or
        // remove the collection.
        HashMap<String,Object> params=new HashMap<>();
        params.put("lianaiwzid",id);
        params.put("userid",MMKVUtils.getInt(SPKey.USERID, 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERTEMO_CONTENT, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(String response) {
                if (response == null) {return;}
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // On code 1 the local flag is flipped rather than re-queried, e.g. isCollect
                    // true becomes false and the icon switches to ic_cancel_collection; any other
                    // code leaves both unchanged and shows a toast.
                    if (code==1){
                        if (isCollect){
                            isCollect=false;
                            strategyDetailsBinding.ivCollection.setBackgroundResource(R.mipmap.ic_cancel_collection);
                        }else {
                            isCollect=true;
                            strategyDetailsBinding.ivCollection.setBackgroundResource(R.mipmap.ic_collect_article);
                        }
                    }else {
                        ToastMaker.showShortToast("收藏失败");
                    }
                } catch (JSONException e) {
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
