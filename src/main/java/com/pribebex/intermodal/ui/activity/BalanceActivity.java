/*
 * Hosts BalancePTBFragment as the whole content view.
 */
package com.pribebex.intermodal.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.pribebex.intermodal.ui.fragment.BalancePTBFragment;

/**
 * Shows the platform-coin balance of the stored user.
 */
public class BalanceActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself. Adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BalancePTBFragment()).commit();
        }
    }
}
