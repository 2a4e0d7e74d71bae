/*
 * Reuses the article row binding and click setup unchanged for collected articles.
 */
package com.xm.lianaitaohua.adpater;

//我的收藏
public class MyCollectionAdapter extends HomeStrategyAdapter {

    public MyCollectionAdapter(int layoutResId) {
        super(layoutResId);
    }
}
