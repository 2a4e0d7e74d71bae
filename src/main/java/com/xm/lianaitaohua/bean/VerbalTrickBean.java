/*
 * Page of dialogue scenarios: a code, maxPage, and a list of titled scenarios, each holding
 * speaker lines with a sex code and text. DialogueTypeAdapter renders the scenarios as rows and
 * the lines as a nested list.
 */
package com.xm.lianaitaohua.bean;

import java.util.List;

public class VerbalTrickBean {
    private int code;
    private int maxPage;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String title;
        private List<LineBean> lines;

        public String getTitle() {
            return title;
        }

        public List<LineBean> getLines() {
            return lines;
        }
    }

    public static class LineBean {
        //1男 2女
        private int sex;
        private String content;

        public int getSex() {
            return sex;
        }

        public String getContent() {
            return content;
        }
    }
}
