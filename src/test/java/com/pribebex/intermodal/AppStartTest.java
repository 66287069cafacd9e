/*
 * Robolectric checks of app start-up and of GlideUtils' request options.
 */
package com.pribebex.intermodal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bumptech.glide.request.RequestOptions;
import com.pribebex.intermodal.model.LoginManager;
import com.pribebex.intermodal.tools.GlideUtils;
import com.pribebex.intermodal.ui.activity.LoginAccountActivity;
import com.pribebex.intermodal.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test runs in a fresh Robolectric application, so the user database starts empty.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startWithoutUserOrSimEndsOnAccountLogin() {
        // setup runs the lifecycle through resume. With no user stored, MainActivity starts the
        // launcher login.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With no SIM operator set, the login ends on account login and toasts the operator
        // message. isLogining must be reset for the next attempt.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("未获取到运营商信息", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginManager.getInstance().isLogining);
    }

    @Test
    public void glideOptionsSharedAndPerCall() {
        GlideUtils glide = GlideUtils.getInstance();
        RequestOptions shared = glide.getApply();

        // getApply with an id returns the shared options object and sets its error image to that
        // id.
        assertSame(shared, glide.getApply(R.drawable.mch_quick_close));
        assertEquals(R.drawable.mch_quick_close, glide.getApply().getErrorId());
        // The no-cache options are a separate object with their own error image. The final assert
        // shows that building them leaves the shared error image unchanged.
        RequestOptions noCache = glide.getApplyOfNoCache();
        assertNotSame(shared, noCache);
        assertEquals(R.drawable.error_img_bg, noCache.getErrorId());
        assertEquals(R.drawable.mch_quick_close, shared.getErrorId());
    }
}
