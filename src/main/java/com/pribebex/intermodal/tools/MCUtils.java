package com.pribebex.intermodal.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pribebex.intermodal.base.BaseApplication;
import com.pribebex.intermodal.db.SQLiteDbHelper;
import com.pribebex.intermodal.http.okgo.model.Response;

public class MCUtils {
    /**
     * The loading dialog on screen, if any.
     */
    private static Dialog loadDialog;

    public static void TS(String msg) {
        // Uses the application context, so it also works from services and after an activity has
        // finished.
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void DissLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        // Reset even when the dialog was not showing, so a later call never touches a stale
        // dialog.
        loadDialog = null;
    }

    public static String getErrorString(Response<?> response) {
        // Only for error responses; on success getException is null.
        return response.getException().getMessage();
    }

    /**
     * Opens the page in the browser for the stored user, whose token is the page's auth code.
     */
    public static void getAuthCode(Activity activity, String url) {
        // A stored user is required; getUser returns null before the first login. The token is
        // URL-encoded as the query value.
        Uri page = Uri.parse(url).buildUpon()
                .appendQueryParameter("auth_code", SQLiteDbHelper.getUser().token)
                .build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }
}
