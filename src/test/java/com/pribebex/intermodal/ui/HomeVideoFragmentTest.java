package com.pribebex.intermodal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pribebex.intermodal.R;
import com.pribebex.intermodal.tools.Constant;
import com.pribebex.intermodal.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeVideoFragmentTest {
    @Test
    public void tabsMoveThePagerAndDanmakuToggles() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean danmu = Constant.IS_SHOW_DANMU;

        activity.findViewById(R.id.btn_zan).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line_zan).getVisibility());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.line_tuijian).getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_tanmu).performClick();
        assertEquals(!danmu, Constant.IS_SHOW_DANMU);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_tanmu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(danmu, Constant.IS_SHOW_DANMU);
    }
}
