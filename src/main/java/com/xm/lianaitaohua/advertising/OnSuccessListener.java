/*
 * Callback reporting completion with progress, maximum and a success flag, or failure at a given
 * progress.
 */
package com.xm.lianaitaohua.advertising;

public interface OnSuccessListener {
    void onComplete(int progress, int max, boolean success);
    void onFail(int progress);
}
