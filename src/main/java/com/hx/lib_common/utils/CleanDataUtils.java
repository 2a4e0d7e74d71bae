/*
 * Reports and clears the app cache. The size adds the internal cache directory to the external
 * cache directory, the latter only when external storage is mounted, then formats the byte count.
 */
package com.hx.lib_common.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;

import java.text.DecimalFormat;

public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = FileUtils.getLength(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += FileUtils.getLength(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
    }

    /**
     * Scales bytes through KB, MB and GB and stops at the first unit whose value is at least 1,
     * printing up to two decimals. For example, 1536 gives 1.5KB, 5242880 gives 5MB, and anything
     * under 1024 gives 0K.
     */
    private static String getFormatSize(double size) {
        DecimalFormat format = new DecimalFormat("0.##");
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return format.format(kb) + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return format.format(mb) + "MB";
        }
        return format.format(gb) + "GB";
    }
}
