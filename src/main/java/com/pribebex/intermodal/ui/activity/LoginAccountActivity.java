package com.pribebex.intermodal.ui.activity;

import android.app.Activity;

/**
 * The account login screen; its form is not part of this code.
 */
public class LoginAccountActivity extends Activity {
}
