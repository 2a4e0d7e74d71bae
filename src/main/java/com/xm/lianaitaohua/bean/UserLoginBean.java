/*
 * Login response made of a code, a result message and the user record. LoginActivity treats code 1
 * with a non-null user as success and writes every UserBean field to MMKV. Otherwise it shows
 * result as a toast. Fields absent from the JSON keep Java defaults, 0 for ints and null for
 * strings, and those defaults are what get stored.
 */
package com.xm.lianaitaohua.bean;

public class UserLoginBean {
    private int code;
    private String result;
    private UserBean user;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private int id;
        private String userNumber;
        private String userTelephone;
        //1是 0否
        private int vip;
        private String userName;
        private String userSex;
        private int userAge;
        private String userSignature;
        private String userImg;

        public int getId() {
            return id;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public int getVip() {
            return vip;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserSex() {
            return userSex;
        }

        public int getUserAge() {
            return userAge;
        }

        public String getUserSignature() {
            return userSignature;
        }

        public String getUserImg() {
            return userImg;
        }
    }
}
