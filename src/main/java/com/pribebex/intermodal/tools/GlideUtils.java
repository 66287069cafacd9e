/*
 * Shares one lazily built Glide RequestOptions with a default error and placeholder image, plus
 * fresh uncached options on demand.
 */
package com.pribebex.intermodal.tools;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pribebex.intermodal.R;

public class GlideUtils {

    private static RequestOptions options;
    private static GlideUtils glideUtils;

    /**
     * Call first: it creates the shared options both getApply methods return.
     */
    public static GlideUtils getInstance() {
        if (null == glideUtils) {
            glideUtils = new GlideUtils();

        }
        if (null == options) {
            options = new RequestOptions().error(R.drawable.error_img_bg).placeholder(R.drawable.error_img_bg);
        }
        return glideUtils;
    }

    public RequestOptions getApply() {
        return options;
    }

    public RequestOptions getApply(int errorImgResId) {
        // Edits the shared options in place, so later getApply() callers get this drawable too.
        options.error(errorImgResId).placeholder(errorImgResId);
        return options;
    }

    /**
     * A new object each call, so disabling caches leaves the shared options untouched.
     */
    public RequestOptions getApplyOfNoCache() {
        return new RequestOptions().error(R.drawable.error_img_bg)
                .placeholder(R.drawable.error_img_bg).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
    }
}
