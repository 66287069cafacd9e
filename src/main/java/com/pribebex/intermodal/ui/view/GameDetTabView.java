/*
 * A tab strip in which four tabs (desc, huodong, open, gift) take turns looking selected, with the
 * chosen index passed to a TabSwitch listener. A click (onViewClicked) and a direct call (setPos)
 * both first reset all four tabs to the unselected look through clearStatus. They then apply the
 * selected look to one tab through a check method, which also reports that tab's index, 0 to 3.
 * The selected look is a visible indicator image, bold 17pt text and a 20pt bottom margin; the
 * unselected look is a hidden image, plain 14pt text and a 25pt margin. setListener must run
 * before any selection, and the set*Num methods change only the counter texts.
 */
package com.pribebex.intermodal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.pribebex.intermodal.R;
import com.pribebex.intermodal.interfaces.TabSwitch;

public class GameDetTabView extends LinearLayout {
    /**
     * ButterKnife fills these fields during the constructor. They must stay non-private so the
     * binding class can assign them, and they become null again after its unbind.
     */
    @BindView(R.id.tv_dianping)
    TextView tvDianping;
    @BindView(R.id.tv_dianping_num)
    TextView tvDianpingNum;
    @BindView(R.id.btn_dianping)
    RelativeLayout btnDianping;
    @BindView(R.id.img_dianping)
    ImageView imgDianping;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_desc_num)
    TextView tvDescNum;
    @BindView(R.id.btn_desc)
    RelativeLayout btnDesc;
    @BindView(R.id.img_desc)
    ImageView imgDesc;
    @BindView(R.id.tv_huodong)
    TextView tvHuodong;
    @BindView(R.id.tv_huodong_num)
    TextView tvHuodongNum;
    @BindView(R.id.btn_huodong)
    RelativeLayout btnHuodong;
    @BindView(R.id.img_huodong)
    ImageView imgHuodong;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_open_num)
    TextView tvOpenNum;
    @BindView(R.id.btn_open)
    RelativeLayout btnOpen;
    @BindView(R.id.img_open)
    ImageView imgOpen;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_gift_num)
    TextView tvGiftNum;
    @BindView(R.id.btn_gift)
    RelativeLayout btnGift;
    @BindView(R.id.img_gift)
    ImageView imgGift;
    @BindView(R.id.tv_jiaoyi)
    TextView tvJiaoyi;
    @BindView(R.id.tv_jiaoyi_num)
    TextView tvJiaoyiNum;
    @BindView(R.id.btn_jiaoyi)
    RelativeLayout btnJiaoyi;
    @BindView(R.id.img_jiaoyi)
    ImageView imgJiaoyi;
    private View view;
    private Context context;
    /**
     * Receives the selected tab index. It is null until setListener runs, and every check method
     * calls it with no null check, so any click or setPos before setListener throws a
     * NullPointerException.
     */
    private TabSwitch tabSwitch;
    public GameDetTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflate is given this as its root and attaches to it, so the returned view is this
        // layout itself, and binding searches this view's own children.
        view = LayoutInflater.from(context).inflate(R.layout.view_gamedet_tab, this);
        ButterKnife.bind(this, view);
        // The desc tab starts selected by applying its selected look directly rather than through
        // checkDesc, because tabSwitch is still null here and checkDesc would call it. No listener
        // is told about this first selection.
        imgDesc.setVisibility(VISIBLE);
        tvDesc.getPaint().setFakeBoldText(true);
        // pt2Px returns pixels, so the size is set with COMPLEX_UNIT_PX. The one-argument
        // setTextSize would treat the value as sp and scale it a second time.
        tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(17f));

        // The cast holds only if the text view's parent in R.layout.view_gamedet_tab is a
        // RelativeLayout; any other parent makes it throw ClassCastException. The params are
        // changed in place and then set back, which makes the view request a new layout with the
        // changed margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvDesc.getLayoutParams();
        layoutParams.setMargins(0,0,0,AdaptScreenUtils.pt2Px(20f));
        tvDesc.setLayoutParams(layoutParams);

        // The other three tabs start in the same unselected state that clearStatus gives them, so
        // at first only desc looks selected.
        imgHuodong.setVisibility(GONE);
        tvHuodong.getPaint().setFakeBoldText(false);
        tvHuodong.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f));

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        layoutParams2.setMargins(0,0,0,AdaptScreenUtils.pt2Px(25f));
        tvHuodong.setLayoutParams(layoutParams2);


        imgOpen.setVisibility(GONE);
        tvOpen.getPaint().setFakeBoldText(false);
        tvOpen.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f));

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) tvOpen.getLayoutParams();
        layoutParams3.setMargins(0,0,0,AdaptScreenUtils.pt2Px(25f));
        tvOpen.setLayoutParams(layoutParams3);

        imgGift.setVisibility(GONE);
        tvGift.getPaint().setFakeBoldText(false);
        tvGift.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f));

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        layoutParams4.setMargins(0,0,0,AdaptScreenUtils.pt2Px(25f));
        tvGift.setLayoutParams(layoutParams4);

    }

    public void setListener(TabSwitch listener){
        tabSwitch = listener;
    }

    @OnClick({R.id.btn_dianping, R.id.btn_desc, R.id.btn_huodong, R.id.btn_open, R.id.btn_gift, R.id.btn_jiaoyi})
    public void onViewClicked(View view) {

        // Resetting first means exactly one tab looks selected after a matched click, whichever
        // tab was selected before.
        clearStatus();

        // btn_dianping and btn_jiaoyi are registered for clicks but match no case. A click on
        // either leaves all four tabs unselected and calls no listener.
        switch (view.getId()) {
            case R.id.btn_desc:
                checkDesc();
                break;
            case R.id.btn_huodong:
                checkHuoDong();
                break;
            case R.id.btn_open:
                checkKaiFU();
                break;
            case R.id.btn_gift:
                checkLiBao();
                break;
        }
    }

    /**
     * pos uses the same indices the check methods report: 0 desc, 1 huodong, 2 open, 3 gift. Any
     * other value, such as 4 or -1, clears every tab and notifies no one. A matched pos is also
     * reported to tabSwitch, just as a click would be.
     */
    public void setPos(int pos){

        clearStatus();

        switch (pos){
            case 0:
                checkDesc();
                break;
            case 1:
                checkHuoDong();
                break;
            case 2:
                checkKaiFU();
                break;
            case 3:
                checkLiBao();
                break;
        }


    }


    /**
     * Puts desc, huodong, open and gift into the unselected look. This class never restyles the
     * dianping and jiaoyi views.
     */
    private void clearStatus(){
        imgDesc.setVisibility(GONE);
        tvDesc.getPaint().setFakeBoldText(false);
        tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvDesc.getLayoutParams();
        // The tab grows from 14pt to 17pt when selected while its bottom margin shrinks from 25pt
        // to 20pt, a 5pt change against 3pt of text.
        layoutParams.setMargins(0,0,0,AdaptScreenUtils.pt2Px(25f));
        tvDesc.setLayoutParams(layoutParams);

        imgHuodong.setVisibility(GONE);
        tvHuodong.getPaint().setFakeBoldText(false);
        tvHuodong.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f));

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        layoutParams2.setMargins(0,0,0,AdaptScreenUtils.pt2Px(25f));
        tvHuodong.setLayoutParams(layoutParams2);


        imgOpen.setVisibility(GONE);
        tvOpen.getPaint().setFakeBoldText(false);
        tvOpen.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f));

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) tvOpen.getLayoutParams();
        layoutParams3.setMargins(0,0,0,AdaptScreenUtils.pt2Px(25f));
        tvOpen.setLayoutParams(layoutParams3);

        imgGift.setVisibility(GONE);
        tvGift.getPaint().setFakeBoldText(false);
        tvGift.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f));

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        layoutParams4.setMargins(0,0,0,AdaptScreenUtils.pt2Px(25f));
        tvGift.setLayoutParams(layoutParams4);
    }

    private void checkDesc(){
        // The listener is called before the styling changes. If it throws, the tab is left in the
        // cleared state that clearStatus produced.
        tabSwitch.TabSelected(0);
        imgDesc.setVisibility(VISIBLE);
        tvDesc.getPaint().setFakeBoldText(true);
        tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(17f));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvDesc.getLayoutParams();
        layoutParams.setMargins(0,0,0,AdaptScreenUtils.pt2Px(20f));
        tvDesc.setLayoutParams(layoutParams);
    }

    /**
     * Like the other check methods, this assumes clearStatus has just reset the other tabs.
     * Calling it alone could leave two tabs looking selected.
     */
    private void checkHuoDong(){
        tabSwitch.TabSelected(1);
        imgHuodong.setVisibility(VISIBLE);
        tvHuodong.getPaint().setFakeBoldText(true);
        tvHuodong.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(17f));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        layoutParams.setMargins(0,0,0,AdaptScreenUtils.pt2Px(20f));
        tvHuodong.setLayoutParams(layoutParams);
    }

    private void checkKaiFU(){
        tabSwitch.TabSelected(2);
        imgOpen.setVisibility(VISIBLE);
        tvOpen.getPaint().setFakeBoldText(true);
        tvOpen.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(17f));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvOpen.getLayoutParams();
        layoutParams.setMargins(0,0,0,AdaptScreenUtils.pt2Px(20f));
        tvOpen.setLayoutParams(layoutParams);
    }

    private void checkLiBao(){
        tabSwitch.TabSelected(3);
        imgGift.setVisibility(VISIBLE);
        tvGift.getPaint().setFakeBoldText(true);
        tvGift.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(17f));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        layoutParams.setMargins(0,0,0,AdaptScreenUtils.pt2Px(20f));
        tvGift.setLayoutParams(layoutParams);
    }

    /**
     * These setters replace only counter text and never change which tab is selected. No setter
     * exists for the dianping or jiaoyi counters.
     */
    public void setDescNum(String num){
        tvDescNum.setText(num);
    }

    public void setHuoDongNum(String num){
        tvHuodongNum.setText(num);
    }
    public void setOpenNum(String num){
        tvOpenNum.setText(num);
    }
    public void setGiftNum(String num){
        tvGiftNum.setText(num);
    }
}
