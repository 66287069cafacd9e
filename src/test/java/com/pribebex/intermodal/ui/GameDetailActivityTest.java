package com.pribebex.intermodal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pribebex.intermodal.R;
import com.pribebex.intermodal.ui.activity.GameDetailActivity;
import com.pribebex.intermodal.ui.view.GameDetTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {
    private GameDetailActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra(GameDetailActivity.EXTRA_DESC, "一款策略游戏");
        return Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
    }

    @Test
    public void descriptionShows() {
        GameDetailActivity activity = start();

        TextView desc = activity.findViewById(R.id.txt_detail_desc);
        assertEquals("一款策略游戏", desc.getText().toString());
        assertTrue(desc.isShown());
    }

    @Test
    public void tabClickReachesListenerWithOneIndicator() {
        GameDetailActivity activity = start();

        activity.findViewById(R.id.btn_gift).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.findViewById(R.id.txt_detail_desc).isShown());
        int shown = 0;
        for (int id : new int[]{R.id.img_dianping, R.id.img_desc, R.id.img_huodong, R.id.img_open, R.id.img_gift, R.id.img_jiaoyi}) {
            shown += activity.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_gift).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.tv_gift)).getTextSize()
                > ((TextView) activity.findViewById(R.id.tv_desc)).getTextSize());

        ((GameDetTabView) activity.findViewById(R.id.tab_view)).setPos(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.txt_detail_desc).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.img_gift).getVisibility());
    }
}
