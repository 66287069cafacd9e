package com.pribebex.intermodal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pribebex.intermodal.R;
import com.pribebex.intermodal.TestServer;
import com.pribebex.intermodal.db.DBUser;
import com.pribebex.intermodal.db.SQLiteDbHelper;
import com.pribebex.intermodal.http.HttpCom;
import com.pribebex.intermodal.ui.activity.BalanceActivity;
import com.pribebex.intermodal.ui.activity.BalanceWithdrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class BalancePTBFragmentTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        DBUser user = new DBUser();
        user.id = "7";
        user.account = "13800138000";
        user.token = "tk-7";
        SQLiteDbHelper.addUser(user);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private BalanceActivity start(final String userInfo, final String config) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return TestServer.json(request.getPath().endsWith("user_info") ? userInfo : config);
            }
        });
        return Robolectric.buildActivity(BalanceActivity.class).setup().get();
    }

    @Test
    public void resumeShowsBalanceAndSwitchedButtons() throws Exception {
        final BalanceActivity activity = start("{\"code\":200,\"data\":{\"balance\":\"88.00\"}}",
                "{\"code\":200,\"data\":{\"recharge\":true,\"withdraw\":false}}");

        TestServer.waitFor(() -> server.getRequestCount() == 2
                && activity.findViewById(R.id.btn_ok).getVisibility() == View.VISIBLE
                && "88.00".contentEquals(((TextView) activity.findViewById(R.id.tv_balance_ptb)).getText()));
        assertEquals("88.00", ((TextView) activity.findViewById(R.id.tv_balance_ptb)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_ok).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_get_money).getVisibility());
        assertTrue(server.takeRequest().getBody().readUtf8().contains("user_id=7"));
    }

    @Test
    public void withdrawAndRechargeOpenTheirPages() throws Exception {
        final BalanceActivity activity = start("{\"code\":200,\"data\":{\"balance\":\"88.00\"}}",
                "{\"code\":200,\"data\":{\"recharge\":true,\"withdraw\":true,\"limit_money\":\"10\","
                        + "\"payment_fee\":\"0.5\",\"alipay\":true,\"wx\":false}}");
        TestServer.waitFor(() -> activity.findViewById(R.id.btn_get_money).getVisibility() == View.VISIBLE
                && "88.00".contentEquals(((TextView) activity.findViewById(R.id.tv_balance_ptb)).getText()));

        activity.findViewById(R.id.btn_get_money).performClick();
        Intent withdraw = shadowOf(activity).getNextStartedActivity();
        assertEquals(BalanceWithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("88.00", withdraw.getStringExtra("pthbalance"));
        assertEquals("10", withdraw.getStringExtra("limit_money"));
        assertEquals("0.5", withdraw.getStringExtra("payment_fee"));
        assertTrue(withdraw.getBooleanExtra("alipay", false));
        assertFalse(withdraw.getBooleanExtra("wx", true));

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent recharge = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, recharge.getAction());
        assertEquals(Uri.parse(HttpCom.RECHARGE_URL + "?auth_code=tk-7"), recharge.getData());
    }

    @Test
    public void serverErrorToastsAndKeepsButtonsHidden() throws Exception {
        final BalanceActivity activity = start("{\"code\":1002,\"msg\":\"用户不存在\"}", "{\"code\":1002,\"msg\":\"用户不存在\"}");

        TestServer.waitFor(() -> server.getRequestCount() == 2 && ShadowToast.shownToastCount() == 2);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_ok).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_get_money).getVisibility());
    }
}
