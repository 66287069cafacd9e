/*
 * Converts between dp and pixels with the display density.
 */
package com.pribebex.intermodal.model;

import android.content.Context;

public class Utils {
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenDpWidth(Context context) {
        // Truncates: 1080px at density 2.75 gives 392.7, which becomes 392dp.
        return (int) (context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density);
    }
}
