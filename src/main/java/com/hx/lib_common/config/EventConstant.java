/*
 * Defines five distinct integer event codes, 101 to 105, for login, logout, nickname change,
 * signature change and refreshing personal-center data.
 */
package com.hx.lib_common.config;

public class EventConstant {
    /**
     * 登录成功
     */
    public static final int LOGIN_SUCCESS = 101;
    /**
     * 退出成功
     */
    public static final int LOG_OUT_SUCCESS = 102;
    /**
     * 更改昵称
     */
    public static final int CHANGE_NICKNAME = 103;
    /**
     * 更改签名
     */
    public static final int MODIFY_SIGNATURE = 104;
    /**
     * 更新个人中心数据
     */
    public static final int UPDATE_PERSONAL_CENTER = 105;
}
