/*
 * Shows a game's description in a text view that scrolls on its own. Callers supply the text
 * through setGameDesc.
 */
package com.pribebex.intermodal.ui.fragment;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribebex.intermodal.R;
import com.pribebex.intermodal.base.BaseFragment;

/**
 *
 *  游戏详情 介绍界面
 */

public class GameDetailDescFragment extends BaseFragment {


    @BindView(R.id.txt_detail_desc)
    TextView txtDesc;

    @Override
    protected int setContentView() {
        return R.layout.fm_game_detail_desc;
    }


    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Lets long description text scroll inside the view.
        txtDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * txtDesc is bound in initView, so calling this before then finds it null.
     */
    public void setGameDesc(String desc){
        txtDesc.setText(desc);
    }


}
