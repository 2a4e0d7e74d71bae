/*
 * Collects the endpoint strings the app calls. Three are absolute http addresses, for the user
 * agreement, the privacy agreement and the article page. The rest are relative paths under
 * fuzhu_web/ for content, ads, favorites, login, feedback, payment, VIP, love-talk tags and
 * articles, user lookup and profile updates; they carry no host part, and RxhttpUtil.baseUrl holds
 * the default host string.
 */
package com.hx.lib_common.config;

/**
 * Fields are public and non-final, so any code can reassign them at runtime. ARTICLE_ADDRESSES
 * ends in id= so an article id is appended directly, e.g. id 42 gives ...uplode.html?id=42.
 */
public class HttpApi {
    //用户协议
    public static String USER_AGREEMENT = "http://zjz.app-host.example/xy/yhxy.txt";
    //隐私协议
    public static String PRIVACY_AGREEMENT = "http://lianai.app-host.example/ys/ysxylianai.txt";
    //文章详细地址
    public static String ARTICLE_ADDRESSES = "http://www.app-host.example/fuzhu_web/uplode.html?id=";
    //内容添加
    public static String INSERTEMO_CONTENT = "fuzhu_web/lianaiwzCon/insertlianaiwzCon.action";
    //是否显示广告
    public static String WHETHER_OPEN = "fuzhu_web/edition/getGG.action";
    //是否收藏文章
    public static String WHETHER_COLLECTION = "fuzhu_web/lianaiwzCon/getWZId.action";
    //微信登录
    public static String APP_WX_LOGIN = "fuzhu_web/appUser/insertWXUser.action";
    //提交意见
    public static String INSERT_FEEDBACK = "fuzhu_web/feedback/insertfeedback.action";
    //支付套餐
    public static String PAY_PACKAGE = "fuzhu_web/setmeal/getAppSetmeal.action";
    //微信统一下单
    public static String WXWRAP_PAY = "fuzhu_web/wxPay/toWXWrapPay.action";
    //用户vip
    public static String USER_VIP = "fuzhu_web/appUser/selectUserVip.action";
    //恋爱话术
    public static String GET_LIANAIHS_CON = "fuzhu_web/lianaihs/getLianaihsCon.action";
    //恋爱标签
    public static String GET_LIANAIBQ = "fuzhu_web/lianaihs/getLianaiBq.action";
    //恋爱文章
    public static String GET_LIANAIWZ_CON = "fuzhu_web/lianaiwzCon/getlianaiwzCon.action";
    //恋爱文章
    public static String GET_LIANAIWZ = "fuzhu_web/lianaiwz/getlianaiwz.action";
    //手机验证码登录
    public static String APP_USER_LOGIN = "fuzhu_web/appUser/appUserLogin.action";
    //验证用户信息
    public static String GET_APPUSER = "fuzhu_web/appUser/getAppUserId.action";
    /**
     * Relative path with no host, like the other entries under fuzhu_web/.
     */
    public static String GET_CODE = "fuzhu_web/appRwmaUser/sampleTest.action";
    //用户修改信息
    public static String UPDATE_USER_CONTENT = "fuzhu_web/appLianaiUser/updateUserContent.action";
    //用户头像添加
    public static String UPDATE_USER_IMG = "fuzhu_web/appLianaiUser/updateUserImg.action";
}
