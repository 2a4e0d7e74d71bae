/*
 * Application subclass that sets WeChat and QQ sharing credentials and file-provider authorities
 * in a static initializer, so they are in place before any instance exists. In onCreate it runs
 * the base setup, initializes the ad manager and pre-initializes Umeng with logging turned on.
 */
package com.xm.lianaitaohua.app;

import com.hx.lib_common.base.BaseApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.xm.lianaitaohua.advertising.CsjAdvManager;

public class MyApp extends BaseApplication {




    static {
//微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.umeng.soexample.fileprovider");
        //QQ 分享
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.umeng.soexample.fileprovider");

    }

    @Override
    public void onCreate() {
        super.onCreate();
        CsjAdvManager.init(this);
        //友盟
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "19");
        UMConfigure.setLogEnabled(true);

    }
}
