/*
 * Keeps the application context from init so short toasts can be shown from anywhere; init must
 * run before showShortToast.
 */
package com.hx.lib_common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastMaker {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void showShortToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
