// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), which no registry serves: sign-in is not
// rebuilt, so the stand-in itself serves every platform and answers with an identity kept on the device.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final SharedPreferences prefs;

    private UMShareAPI(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_auth", Context.MODE_PRIVATE);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            // One random id serves every platform, so QQ and WeChat sign-ins give the same
            // identity; the library returns each platform's own account.
            uid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("uid", uid).commit();
        }
        final Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("name", "用户" + uid.substring(0, 6));
        data.put("iconurl", "");
        data.put("gender", "");
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onComplete(platform, UMAuthListener.ACTION_GETINFO, data));
    }
}
