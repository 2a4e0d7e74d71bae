/*
 * Page of articles: maxPage for paging and a list of entries with id, title, cover picture, and
 * read and collect counts. MyCollectionBean entries extend DatasBean, so both lists can use the
 * HomeStrategyAdapter row binding.
 */
package com.xm.lianaitaohua.bean;

import java.util.List;

public class ArticleBean {
    private int maxPage;
    private List<DatasBean> datas;

    public int getMaxPage() {
        return maxPage;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private int id;
        private String title;
        private String picture;
        private int readNum;
        private int collectNum;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public int getReadNum() {
            return readNum;
        }

        public int getCollectNum() {
            return collectNum;
        }
    }
}
