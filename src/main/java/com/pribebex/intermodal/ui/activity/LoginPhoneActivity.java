package com.pribebex.intermodal.ui.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The phone-number login screen; a one-tap login finishes it through instance. Its form is not
 * part of this code.
 */
public class LoginPhoneActivity extends Activity {
    public static LoginPhoneActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The last created instance wins.
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced this one, so the reference is cleared only
        // while it is still this one.
        if (instance == this) {
            instance = null;
        }
    }
}
