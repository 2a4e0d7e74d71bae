/*
 * Holds shared integer codes for four color options and, in SPKey, the string key names under
 * which user session data (token, id, number, nickname, age, sex, signature, phone, VIP flag,
 * avatar) and two edition flags are stored.
 */
package com.hx.lib_common.config;

public class AppConstant {
    public static final int Color_All = 0;
    public static final int Color_White = 1;
    public static final int Color_Blue = 2;
    public static final int Color_White_Blue = 3;

    /**
     * These are storage key names: RxhttpUtil.uploadFile reads USERID through MMKVUtils.getInt,
     * defaulting to 0.
     */
    public interface SPKey {
        //token
        String ACCESS_TOKEN = "access_token";
        //用户ID
        String USERID = "user_id";
        //用户编号
        String USER_NUMBER = "user_number";
        //用户昵称
        String USER_NAME = "user_name";
        //用户年龄
        String USER_AGE = "user_age";
        //用户性别
        String USER_SEX = "user_sex";
        //用户签名
        String USER_SIGNATURE = "user_signature";
        //电话
        String USER_TELE_PHONE = "user_Telephone";
        //用户VIP
        String USER_VIP = "user_vip";
        //用户头像
        String HEAD_PORTRAITS = "head_portraits";
        //判断版本
        String EDITIONFF = "editionff";
        String EDITIONGG = "editiongg";
    }
}
