/*
 * Drives one-tap login from MainActivity's start against a MockWebServer at the mc.server address.
 * It checks the request sent, the stored user and the notices on BusManager's listener list in
 * three cases: success, prefetch failure and a server error code.
 */
package com.pribebex.intermodal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.pribebex.intermodal.TestServer;
import com.pribebex.intermodal.db.DBUser;
import com.pribebex.intermodal.db.SQLiteDbHelper;
import com.pribebex.intermodal.interfaces.LoginNotice;
import com.pribebex.intermodal.tools.BusManager;
import com.pribebex.intermodal.ui.activity.LoginAccountActivity;
import com.pribebex.intermodal.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    private MockWebServer server;
    /**
     * Counts calls to the notice listener; each test expects 0 or 1.
     */
    private int notices;
    private final LoginNotice notice = new LoginNotice() {
        @Override
        public void LoginNotice() {
            notices++;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Gives the login phone-state access and a SIM operator. Without the operator it fails as
        // AppStartTest shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
        // The bus is a static singleton, so tearDown removes this listener to keep it from being
        // told in later tests.
        BusManager.getInstance().getBus().add(notice);
    }

    @After
    public void tearDown() throws Exception {
        BusManager.getInstance().getBus().remove(notice);
        // Frees the fixed mc.server port for the next test's server.
        server.shutdown();
    }

    private void setSimNumber(String number) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }

    @Test
    public void oneTapLoginStoresUserAndTellsListeners() throws Exception {
        setSimNumber("13800138000");
        // A code-200 McResponse carrying the LoginBean fields user_id, account and token.
        server.enqueue(TestServer.json("{\"code\":200,\"msg\":\"\",\"data\":{\"user_id\":\"7\",\"account\":\"13800138000\",\"token\":\"tk-7\"}}"));

        Robolectric.buildActivity(MainActivity.class).setup();

        // Waits up to 5 seconds for the request. A null result would fail on the next line.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/app/user/quick_login", request.getPath());
        // The SIM number is sent as the form field accessToken.
        assertTrue(request.getBody().readUtf8().contains("accessToken=13800138000"));
        // The answer arrives on an OkHttp thread and is posted to the main looper, so the looper
        // is run until the notice lands, for at most 250 × 20ms = 5s.
        TestServer.waitFor(() -> notices > 0);
        DBUser user = SQLiteDbHelper.getUser();
        assertEquals("7", user.id);
        assertEquals("tk-7", user.token);
        // Exactly one notice, even though waitFor only required more than zero.
        assertEquals(1, notices);
        assertFalse(LoginManager.getInstance().isLogining);
    }

    @Test
    public void prefetchFailureToastsCodeAndOpensAccountLogin() {
        // No line number is set here, so the login fails without any request. The failure toast
        // includes its code and account login opens.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("获取失败1001", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginAccountActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(LoginManager.getInstance().isLogining);
    }

    @Test
    public void serverErrorToastsMessageAndStoresNothing() throws Exception {
        setSimNumber("13800138000");
        // A non-200 code makes JsonCallback raise an error whose message is msg, and the test
        // expects that message toasted.
        server.enqueue(TestServer.json("{\"code\":1001,\"msg\":\"token已失效\"}"));

        Robolectric.buildActivity(MainActivity.class).setup();

        server.takeRequest(5, TimeUnit.SECONDS);
        TestServer.waitFor(() -> "token已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("token已失效", ShadowToast.getTextOfLatestToast());
        // The failed login stores no user and tells no listener.
        assertNull(SQLiteDbHelper.getUser());
        assertEquals(0, notices);
    }
}
