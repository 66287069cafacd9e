// Stand-in for the NetEase one-tap login SDK (a carrier sign-in service that is not served by any
// registry). It reads the SIM through TelephonyManager instead of asking the carrier's gateway, and
// draws no page: onePass answers at once with a token naming the SIM's number.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public class QuickLogin {
    private static QuickLogin instance;

    private Context context;
    private String ydToken;
    private String mobileNumber;

    public static QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        instance.context = context;
        return instance;
    }

    public void setDebugMode(boolean debug) {
    }

    /**
     * 1 China Mobile, 2 China Unicom, 3 China Telecom, 4 another operator, 5 no SIM operator.
     */
    public int checkNetWork(Context context, String token) {
        String operator = telephony(context).getSimOperator();
        if (TextUtils.isEmpty(operator)) {
            return 5;
        }
        switch (operator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 3;
            default:
                return 4;
        }
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        ydToken = UUID.randomUUID().toString();
        String number;
        try {
            number = telephony(context).getLine1Number();
        } catch (SecurityException e) {
            number = null;
        }
        if (TextUtils.isEmpty(number) || number.length() < 7) {
            mobileNumber = null;
            listener.onGetMobileNumberError(ydToken, "{\"code\":\"1001\",\"msg\":\"no mobile number on the SIM\"}");
            return;
        }
        mobileNumber = number;
        listener.onGetMobileNumberSuccess(ydToken,
                number.substring(0, 3) + "****" + number.substring(number.length() - 4));
    }

    /**
     * The access token names the prefetched number; the yidun token is the one of that prefetch.
     */
    public void onePass(QuickLoginTokenListener listener) {
        if (mobileNumber == null) {
            listener.onGetTokenError(ydToken, "{\"code\":\"1002\",\"msg\":\"prefetch the number first\"}");
            return;
        }
        listener.onGetTokenSuccess(ydToken, mobileNumber);
    }

    public void quitActivity() {
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
