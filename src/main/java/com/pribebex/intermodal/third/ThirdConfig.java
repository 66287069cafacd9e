/*
 * Holds public static, reassignable identifiers for a YD business service and for QQ and WeChat
 * login.
 */
package com.pribebex.intermodal.third;

public class ThirdConfig {

    /**
     * YD 业务ID
     */
    public static String YD_BUSSINESS_ID = "YOUR_YD_BUSINESS_ID";

    /**
     * QQ登录的appid
     */
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * 微信登录的第三方ID
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
}
