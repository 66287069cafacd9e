/*
 * Wires the tab row to this activity and passes the intent's description text to the description
 * fragment declared in the layout. Tab changes then show or hide that one fragment.
 */
package com.pribebex.intermodal.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pribebex.intermodal.R;
import com.pribebex.intermodal.interfaces.TabSwitch;
import com.pribebex.intermodal.ui.fragment.GameDetailDescFragment;
import com.pribebex.intermodal.ui.view.GameDetTabView;

/**
 * A game's detail: the tab row over its description, which shows for the desc tab (0) only.
 */
public class GameDetailActivity extends FragmentActivity implements TabSwitch {
    /**
     * Read once in onCreate and handed to the description fragment.
     */
    public static final String EXTRA_DESC = "game_desc";

    private Fragment descFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        ((GameDetTabView) findViewById(R.id.tab_view)).setListener(this);
        // The fragment comes from the layout, so it exists only after setContentView. That is why
        // setGameDesc follows it.
        descFragment = getSupportFragmentManager().findFragmentById(R.id.fm_desc);
        ((GameDetailDescFragment) descFragment).setGameDesc(getIntent().getStringExtra(EXTRA_DESC));
    }

    @Override
    public void TabSelected(int pos) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Show and hide keep the fragment and its view alive, so switching back to tab 0 needs no
        // rebuild. Every other index hides it.
        if (pos == 0) {
            transaction.show(descFragment);
        } else {
            transaction.hide(descFragment);
        }
        transaction.commit();
    }
}
