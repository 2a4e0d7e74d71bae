/*
 * Category tree: a list of named groups, each holding labels with a name and a picture.
 * ClassifyAdapter shows the groups as rows and the labels as nested grid cells.
 */
package com.xm.lianaitaohua.bean;

import java.util.List;

public class ClassifyBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<LabelBean> labels;

        public String getName() {
            return name;
        }

        public List<LabelBean> getLabels() {
            return labels;
        }
    }

    public static class LabelBean {
        private String name;
        private String picture;

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }
    }
}
