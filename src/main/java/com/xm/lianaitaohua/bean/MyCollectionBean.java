/*
 * Collected-article list whose entries add an extra id, lianaiwzid, to the article fields they
 * inherit.
 */
package com.xm.lianaitaohua.bean;

import java.util.List;

public class MyCollectionBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean extends ArticleBean.DatasBean {
        private int lianaiwzid;

        public int getLianaiwzid() {
            return lianaiwzid;
        }
    }
}
