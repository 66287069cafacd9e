package com.pribebex.intermodal.base;

import android.app.Application;
import android.content.Context;

import com.pribebex.intermodal.R;
import com.pribebex.intermodal.model.LoginManager;
import com.pribebex.intermodal.tools.Constant;

/**
 * Holds the app context for toasts and the database, and readies one-tap login before any screen
 * can launch it.
 */
public class BaseApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Null until this runs; SQLiteDbHelper and MCUtils.TS read the context through getContext.
        context = getApplicationContext();
        // Read here because Constant cannot reach a string resource without a context.
        Constant.LOGIN_QUICK = getString(R.string.login_quick);
        LoginManager.getInstance().init(this);
    }
}
