/*
 * Starts the ad SDK with the app id from the library BuildConfig; this must run before any ad
 * load.
 */
package com.xm.lianaitaohua.advertising;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hx.lib_common.BuildConfig;

public class CsjAdvManager {

    public static void init(Context context) {
        TTAdSdk.init(context, BuildConfig.CSJ_APPID);
    }
}
