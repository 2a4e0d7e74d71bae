/*
 * Response with a code and a list of membership plans, each with name, description, current price,
 * original price and term text. MemberCenterAdapter formats the two prices as doubles and shows
 * the term as given.
 */
package com.xm.lianaitaohua.bean;

import java.util.List;

public class MemberCenterBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String setmealName;
        private String setmealDescribe;
        private double sjPrice;
        private double originalPrice;
        private String term;

        public String getSetmealName() {
            return setmealName;
        }

        public String getSetmealDescribe() {
            return setmealDescribe;
        }

        public double getSjPrice() {
            return sjPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getTerm() {
            return term;
        }
    }
}
