/*
 * Splash screen that asks the server for two edition flags and then moves on to MainActivity. The
 * request has no parameters. When the reply has code 1, editionff and editiongg are stored in MMKV
 * for later reads.
 */
package com.xm.lianaitaohua.ui.activity;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.lianaitaohua.databinding.ActivitySplashBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected ViewBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        RxhttpUtil.getInstance().postFrom(HttpApi.WHETHER_OPEN, new HashMap<>(), this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.optInt("code") == 1) {
                            // getInt throws if a key is missing, and the catch below then skips
                            // the rest; a value already stored stays stored.
                            MMKVUtils.put(SPKey.EDITIONFF, object.getInt("editionff"));
                            MMKVUtils.put(SPKey.EDITIONGG, object.getInt("editiongg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after any parse result, so a bad or null body still leads to the main
                // screen.
                openMain();
            }

            @Override
            public void onError(String error) {
                openMain();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack.
        finish();
    }
}
