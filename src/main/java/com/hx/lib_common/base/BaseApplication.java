/*
 * Initialises MMKV storage, the toast helper, the utility library and the HTTP helper once at
 * process start, before any screen can use them.
 */
package com.hx.lib_common.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.ToastMaker;
import com.tencent.mmkv.MMKV;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ToastMaker.init(this);
        Utils.init(this);
        RxhttpUtil.init(BuildConfig.DEBUG);
    }
}
