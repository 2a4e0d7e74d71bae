/*
 * Reads this app's own version name and code from the package manager. It returns an empty string
 * or 0 when the lookup throws.
 */
package com.hx.lib_common.utils;

import android.content.Context;

public class VersionsUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
