/*
 * Adds the home video fragment on first creation, then checks the database and starts
 * LoginManager's launcher login when no user is stored.
 */
package com.pribebex.intermodal.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.pribebex.intermodal.db.SQLiteDbHelper;
import com.pribebex.intermodal.model.LoginManager;
import com.pribebex.intermodal.ui.fragment.HomeVideoFragment;

/**
 * Launcher: shows the home videos and, when nobody is logged in, starts the login.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, since the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeVideoFragment()).commit();
        }
        // Runs on every creation, so each new activity retries the login until a user is stored.
        if (SQLiteDbHelper.getUser() == null) {
            LoginManager.getInstance().launcherLogin(this);
        }
    }
}
