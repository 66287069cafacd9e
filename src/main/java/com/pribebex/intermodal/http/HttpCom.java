package com.pribebex.intermodal.http;

/**
 * Addresses of the platform server. The system property mc.server names it; by default it is the
 * server stand-in (stubs/server) on this machine.
 */
public class HttpCom {
    /**
     * Read once when the class loads. Set mc.server before anything touches HttpCom, or every
     * address keeps the default.
     */
    public static final String BASE_URL = System.getProperty("mc.server", "http://127.0.0.1:8090");

    //一键登录
    public static final String ACCOUNT_QUICK_LOGIN = BASE_URL + "/app/user/quick_login";
    //用户信息(平台币余额)
    public static final String GET_USER_INFO = BASE_URL + "/app/user/user_info";
    //提现和充值开关
    public static final String WITHDRAW_CONFIG = BASE_URL + "/app/user/withdraw_config";
    //平台币充值页面
    public static final String RECHARGE_URL = BASE_URL + "/mobile/recharge";
}
