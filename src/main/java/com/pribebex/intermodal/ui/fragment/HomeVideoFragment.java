/*
 * Builds two empty pages in a ViewPager and keeps the two tab headers in step with the current
 * page, whether it changes by swipe or by tab click. The danmaku button flips a shared static flag
 * in Constant and redraws its icon from that flag. Work happens in initView. lazyLoad does
 * nothing.
 */
package com.pribebex.intermodal.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribebex.intermodal.R;
import com.pribebex.intermodal.base.BaseFragment;
import com.pribebex.intermodal.tools.Constant;

/**
 * 首页视频: the recommended (0) and liked (1) pages, with tabs that follow the page, and the
 * danmaku switch.
 */
public class HomeVideoFragment extends BaseFragment {
    /**
     * Null until ButterKnife.bind in initView fills every field below.
     */
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.line_tuijian)
    ImageView lineTuijian;
    @BindView(R.id.btn_tuijian)
    LinearLayout btnTuijian;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.line_zan)
    ImageView lineZan;
    @BindView(R.id.btn_zan)
    LinearLayout btnZan;
    @BindView(R.id.img_danmu)
    ImageView imgDanmu;
    @BindView(R.id.btn_tanmu)
    RelativeLayout btnTanmu;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_video;
    }

    @Override
    protected void initView(View view) {
        // Must precede every use of the bound fields below.
        ButterKnife.bind(this, view);
        // The video lists that fill the two pages are not part of this code.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Fixed at two: recommended at index 0, liked at 1. selectTab and the click
                // handler use the same indices.
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is an empty FrameLayout. The page view itself is the key object that
                // isViewFromObject compares.
                View page = new FrameLayout(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes exactly the view that instantiateItem added for this position.
                container.removeView((View) object);
            }
        });
        // Fires for swipes and for the setCurrentItem calls in onViewClicked, so tab state has a
        // single update path.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener does not fire for the page already showing, so the initial tab state is set
        // by hand.
        selectTab(viewPager.getCurrentItem());
        showDanmuState();
    }

    /**
     * Nothing is loaded on first show.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Tab buttons only move the pager; the page-change listener updates the tabs.
     */
    @OnClick({R.id.btn_tuijian, R.id.btn_zan, R.id.btn_tanmu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tuijian:
                viewPager.setCurrentItem(0);
                break;
            case R.id.btn_zan:
                viewPager.setCurrentItem(1);
                break;
            case R.id.btn_tanmu:
                // The flag is static, so its state outlives this fragment and is seen by any code
                // that reads Constant.IS_SHOW_DANMU.
                Constant.IS_SHOW_DANMU = !Constant.IS_SHOW_DANMU;
                showDanmuState();
                break;
        }
    }

    /**
     * Any position other than 0 or 1 would clear both tabs.
     */
    private void selectTab(int position) {
        // INVISIBLE rather than GONE keeps each underline's space, so the tab layout does not
        // shift.
        lineTuijian.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        tvTuijian.getPaint().setFakeBoldText(position == 0);
        // Changing the paint directly does not trigger a redraw, so the view is invalidated.
        tvTuijian.invalidate();
        lineZan.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        tvZan.getPaint().setFakeBoldText(position == 1);
        tvZan.invalidate();
    }

    private void showDanmuState() {
        // The icon always reflects the flag, not a local copy.
        imgDanmu.setImageResource(Constant.IS_SHOW_DANMU ? R.drawable.danmu_on : R.drawable.danmu_off);
    }
}
