// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: ads are not
// rebuilt, so a banner is a plain placeholder view and an interstitial a plain dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TTAdSdk {
    private static boolean initialised;

    public static void init(Context context, String appId) {
        initialised = context != null && !TextUtils.isEmpty(appId);
    }

    public static void loadBannerAd(Activity activity, String slotId, BannerListener listener) {
        if (!initialised) {
            listener.onError(-1, "TTAdSdk is not initialised");
            return;
        }
        // The listener is called before loadBannerAd returns, and no request is made; the CSJ
        // SDK's ad loads answer asynchronously, after fetching an ad.
        listener.onBannerLoaded(adLabel(activity));
    }

    public static void loadInterstitialAd(Activity activity, String slotId, InterstitialListener listener) {
        if (!initialised) {
            listener.onError(-1, "TTAdSdk is not initialised");
            return;
        }
        final Dialog dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(adLabel(activity));
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close);
        dialog.setContentView(content);
        dialog.show();
        listener.onAdShow();
    }

    private static View adLabel(Context context) {
        TextView label = new TextView(context);
        label.setText("广告");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        label.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return label;
    }

    public interface BannerListener {
        void onBannerLoaded(View banner);

        void onError(int code, String msg);
    }

    public interface InterstitialListener {
        void onAdShow();

        void onError(int code, String msg);
    }
}
