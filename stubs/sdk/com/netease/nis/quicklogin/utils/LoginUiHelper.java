// Stand-in for the NetEase one-tap login SDK: the click callback of a custom view on the one-tap
// page (see QuickLogin).
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
