package com.pribebex.intermodal.ui.activity;

import android.app.Activity;

/**
 * The withdraw screen; it receives pthbalance, limit_money, payment_fee, alipay and wx. Its form is
 * not part of this code.
 */
public class BalanceWithdrawActivity extends Activity {
}
