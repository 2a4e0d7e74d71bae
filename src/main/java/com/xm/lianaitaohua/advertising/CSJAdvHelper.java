/*
 * Loads banner and interstitial ads through TTAdSdk and reports the outcome to the caller's
 * listener. A null activity returns at once without calling the listener.
 */
package com.xm.lianaitaohua.advertising;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class CSJAdvHelper {

    //Banner广告
    public static void loadCSJBannerAdv(Activity activity, String slotId, FrameLayout container, OnSuccessListener listener) {
        if (activity == null) {
            return;
        }
        TTAdSdk.loadBannerAd(activity, slotId, new TTAdSdk.BannerListener() {
            @Override
            public void onBannerLoaded(View banner) {
                // Clears the container first, so a reloaded banner replaces the previous one
                // rather than stacking.
                container.removeAllViews();
                container.addView(banner);
                listener.onComplete(100, 100, true);
            }

            @Override
            public void onError(int code, String msg) {
                // The SDK's error code and message are dropped, and the listener receives 0.
                listener.onFail(0);
            }
        });
    }

    //插屏广告
    public static void loadCSJCPAdv(Activity activity, String slotId, int type, OnSuccessListener listener) {
        if (activity == null) {
            return;
        }
        TTAdSdk.loadInterstitialAd(activity, slotId, new TTAdSdk.InterstitialListener() {
            @Override
            public void onAdShow() {
                // Success is reported here when the ad is shown, not when it loads.
                listener.onComplete(100, 100, true);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onFail(0);
            }
        });
    }
}
