/*
 * Holds app-wide mutable static state any class can read or overwrite: feature flags, status
 * codes, service addresses, home data, fragment tags, form text and agreement links.
 */
package com.pribebex.intermodal.tools;

import com.pribebex.intermodal.bean.HomeDataBean;

public class Constant {
    public static boolean IS_CHECK_VIDEO = false;
    public static boolean CAN_PLAY_VIDEO = false;
    public static boolean CAN_SHOW_NET_WORK_TIPS = true;
    public static boolean IS_SHOW_DANMU = true;
    public static boolean IS_SHOW_DANMU_A = true;
    public static String appName = "";
    /**
     * These status ints have no initializer, so they read 0 until assigned.
     */
    public static int HOME_CLASS_STATUS;
    public static int HOME_RANKING_STATUS;
    public static int HOME_DISCOUNT_STATUS;
    public static String COPYRIGHT;
    public static int REAL_REGISTER;
    public static int MAIN_SEAL_STATUS;
    public static int MAIN_VIDEO_STATUS;
    public static int VIDEO_TITLE_POS;
    public static String SERVICE_URL = "";
    //充值时是否需要折扣和返利
    public static int ZHEKOU_FANLI_STATUS = 0;
    public static String SERVICE_SWITCH = "";
    /**
     * Null until some code assigns loaded home data, so readers must handle null.
     */
    public static HomeDataBean homeData;
    public static String serverQQ = "";
    public static String LOGIN_QUICK = "";
    /**
     * Each tag string equals the simple name of a game fragment class.
     */
    public static String TAG_TJ = "GameRecommendFragment";
    public static String TAG_LB = "GameGiftFragment";
    public static String TAG_FL = "GameClassFragment";
    public static String TAG_ZK = "GameDiscountFragment";
    public static String TAG_QF = "GameServerFragment";
    public static String TAG_PH = "GameRackingFragment";
    /**
     * Explicitly starts at 0, the same value the next two uninitialized ints hold by default.
     */
    public static int GAMET_TYPE = 0;
    public static int CHOOSE_GAME_TYPE;
    public static int CHANGE_GAME_TYPE;
    public static int VIP_STATUS;
    public static int MUST_UPDATA = 0;
    public static int MCCARD_STATUS = 0;
    /**
     * These form text fields start null, not empty, unlike appName and SERVICE_URL.
     */
    public static String EDT_ACCOUNT;
    public static String EDT_PASSWORD;
    public static String EDT_PASSWORD_AGAIN;
    public static String EDT_ID_CARD;
    public static String EDT_REALN_NAME;
    //用户协议
    public static String AGREEMENT_URL;
    public static String AGREEMENT_TITLE;
    //隐私协议
    public static String YINSI_URL;
    public static String YINSI_TITLE;
}
