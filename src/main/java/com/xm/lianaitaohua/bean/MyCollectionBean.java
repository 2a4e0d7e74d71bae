package com.xm.lianaitaohua.bean;

import java.util.List;

public class MyCollectionBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private int lianaiwzid;
        private String title;
        private String picture;
        private int readNum;
        private int collectNum;

        public int getLianaiwzid() {
            return lianaiwzid;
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
