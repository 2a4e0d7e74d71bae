package com.xm.lianaitaohua.adpater;

//我的收藏: rows of saved articles, shown as the article list shows them
public class MyCollectionAdapter extends HomeStrategyAdapter {

    public MyCollectionAdapter(int layoutResId) {
        super(layoutResId);
    }
}
