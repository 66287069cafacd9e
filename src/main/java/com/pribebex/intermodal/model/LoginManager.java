/*
 * Drives one-tap phone-number login through the NetEase QuickLogin SDK and falls back to the
 * account login screen when that path is off or fails. launcherLogin checks the network,
 * prefetchNumber reads the number, showLogin opens the one-pass page, and verifyQuickLogin posts
 * the carrier token to the server, stores the returned user and notifies every LoginNotice
 * registered with BusManager. One shared instance holds the SDK handle, the last activity passed
 * in and the isLogining flag, which blocks a second launch until a result, error, cancel or exit
 * clears it. init must run before any other call, since every path uses quickLogin.
 */
package com.pribebex.intermodal.model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.pribebex.intermodal.bean.LoginBean;
import com.pribebex.intermodal.db.DBUser;
import com.pribebex.intermodal.db.SQLiteDbHelper;
import com.pribebex.intermodal.http.HttpCom;
import com.pribebex.intermodal.http.okgo.JsonCallback;
import com.pribebex.intermodal.http.okgo.McResponse;
import com.pribebex.intermodal.http.okgo.OkGo;
import com.pribebex.intermodal.http.okgo.model.Response;
import com.pribebex.intermodal.http.okgo.request.PostRequest;
import com.pribebex.intermodal.interfaces.LoginNotice;
import com.pribebex.intermodal.third.ThirdConfig;
import com.pribebex.intermodal.tools.BusManager;
import com.pribebex.intermodal.tools.Constant;
import com.pribebex.intermodal.tools.MCLog;
import com.pribebex.intermodal.tools.MCUtils;
import com.pribebex.intermodal.ui.activity.LoginAccountActivity;
import com.pribebex.intermodal.ui.activity.LoginPhoneActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {
    private final String TAG = "LoginManager";

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static LoginManager loginManager;

    /**
     * 一键登录
     */
    private QuickLogin quickLogin;
    /**
     * Last non-null activity given to launcherLogin; it is kept between launches and used to start
     * screens and to post the token step to the UI thread.
     */
    private Activity mActivity;

    /**
     * True from launcherLogin until the flow ends; while it is set, further launcherLogin calls
     * return at once.
     */
    public boolean isLogining = false;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        if (loginManager == null) {
            loginManager = new LoginManager();
        }
        return loginManager;
    }

    /**
     * 初始化
     *
     * @param application
     */
    public void init(Application application) {
        // Binds the SDK to the application context with the business id from ThirdConfig; this
        // must happen before launcherLogin, exit or any other call that touches quickLogin.
        quickLogin = QuickLogin.getInstance(application.getApplicationContext(), ThirdConfig.YD_BUSSINESS_ID);
        quickLogin.setDebugMode(true);
    }

    public void launcherLogin(Activity activity) {
        if (isLogining) {
            return;
        }
        isLogining = true;

        // A null activity keeps the one from the previous launch, so a later call may pass null
        // once an activity has been given.
        if (activity != null) {
            mActivity = activity;
        }

        int networkType = quickLogin.checkNetWork(mActivity, null);

        // One-tap is tried only when Constant.LOGIN_QUICK is "1" and checkNetWork returns neither
        // 4 nor 5; otherwise the flag is cleared and the account screen opens, with a toast only
        // for types 4 and 5.
        if ("1".equals(Constant.LOGIN_QUICK) && networkType != 4 && networkType != 5) {
            prefetchNumber();
        } else {
            isLogining = false;
            if (networkType == 4 || networkType == 5) {
                MCUtils.TS("未获取到运营商信息");
            }
            showOtherLogin();
        }

    }

    /**
     * Called from changeToNormalLogin, after a successful server login and from the close icon set
     * up in QuickLoginUiConfig.
     */
    public void exit() {
        isLogining = false;
        quickLogin.quitActivity();
    }

    /**
     * Closes the one-tap page before opening the account screen; used by the other-login link in
     * QuickLoginUiConfig and after a failed number prefetch.
     */
    public void changeToNormalLogin() {
        exit();
        showOtherLogin();
    }

    /**
     * 其他登录
     */
    private void showOtherLogin() {
        if (mActivity != null) {
            mActivity.startActivity(new Intent(mActivity, LoginAccountActivity.class));
        }
    }

    /**
     * 获取手机号码
     */
    private void prefetchNumber() {
        // Without an activity there is nothing to attach the page to, so the flow stops here.
        if (mActivity == null) {
            return;
        }

        // The UI config is rebuilt on every prefetch from the current activity's application
        // context before the page opens.
        quickLogin.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(mActivity.getApplicationContext()));

        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, final String mobileNumber) {
                Log.d(TAG, "[onGetMobileNumberSuccess]callback mobileNumber is:" + mobileNumber);
                // showLogin is posted to the stored activity's UI thread rather than run on the
                // thread that delivered this callback.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLogin();
                    }
                });

            }

            @Override
            public void onGetMobileNumberError(String YDToken, final String accessCode) {
                isLogining = false;
                Log.e(TAG, "[onGetMobileNumberError]callback error msg is:" + accessCode);

                // accessCode is parsed as JSON so that only its "code" field is shown; text that
                // is not JSON is shown whole instead.
                try {
                    MCUtils.TS("获取失败" + new JSONObject(accessCode).optString("code", ""));
                } catch (JSONException e) {
                    MCLog.e(TAG, "json:" + e);
                    MCUtils.TS(accessCode);
                }

                changeToNormalLogin();

            }
        });
    }

    private void showLogin() {
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(final String YDToken, final String accessCode) {
                Log.d(TAG, String.format("yd token is:%s accessCode is:%s", YDToken, accessCode));
                // isLogining stays true here until verifyQuickLogin clears it.
                verifyQuickLogin(YDToken, accessCode);
            }

            @Override
            public void onGetTokenError(String YDToken, final String accessCode) {
                isLogining = false;
                Log.d(TAG, "获取运营商token失败:" + accessCode);

                Log.e(TAG, "[onGetMobileNumberError]callback error msg is:" + accessCode);

                // Unlike the prefetch error, this path shows only the "code" field, just logs text
                // that is not JSON, and opens no other screen.
                try {
                    MCUtils.TS("获取失败" + new JSONObject(accessCode).optString("code", ""));
                } catch (JSONException e) {
                    MCLog.e(TAG, "json:" + e);
                }
            }

            @Override
            public boolean onExtendMsg(JSONObject extendMsg) {
                return super.onExtendMsg(extendMsg);
            }

            @Override
            public void onCancelGetToken() {
                // Clearing the flag on cancel lets the user launch again.
                isLogining = false;
                MCUtils.TS("用户取消登录");
            }
        });
    }

    /**
     * quick登录
     *
     * @param token
     * @param accessToken
     */
    private void verifyQuickLogin(String token, String accessToken) {
        // Cleared before the request is sent, so a new launch is possible while the server call is
        // still pending.
        isLogining = false;

        OkGo.<McResponse<LoginBean>>post(HttpCom.ACCOUNT_QUICK_LOGIN)
                .tag(this)
                .params("yidun_token", token)
                .params("accessToken", accessToken)
                .execute(new JsonCallback<McResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<LoginBean>> response) {
                        // Maps the server's LoginBean into a DBUser holding token, id and account,
                        // then saves it through SQLiteDbHelper.
                        LoginBean info = response.body().data;
                        DBUser user = new DBUser();
                        user.token = info.getToken();
                        user.id = info.getUser_id();
                        user.account = info.getAccount();
                        SQLiteDbHelper.addUser(user);

                        // Closes the phone login screen if one is open, found through its static
                        // instance field.
                        if (LoginPhoneActivity.instance != null) {
                            LoginPhoneActivity.instance.finish();
                        }

                        // Every registered LoginNotice is told of the login, in list order, before
                        // the one-tap page closes.
                        ArrayList<LoginNotice> notices = BusManager.getInstance().getBus();
                        for (int i = 0; i < notices.size(); i++) {
                            notices.get(i).LoginNotice();
                        }

                        exit();
                    }

                    @Override
                    public void onError(Response<McResponse<LoginBean>> response) {
                        // The loading dialog is dismissed on any error, but a toast appears only
                        // when the response carries an exception.
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("登录失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
