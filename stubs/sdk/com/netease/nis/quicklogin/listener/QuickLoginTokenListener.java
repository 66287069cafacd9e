// Stand-in for the NetEase one-tap login SDK: the one-tap token callback (see QuickLogin).
package com.netease.nis.quicklogin.listener;

import org.json.JSONObject;

public abstract class QuickLoginTokenListener {
    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    public abstract void onGetTokenError(String YDToken, String msg);

    public void onCancelGetToken() {
    }

    /**
     * Returns whether the listener handled the message itself; by default it does not.
     */
    public boolean onExtendMsg(JSONObject extendMsg) {
        return false;
    }
}
