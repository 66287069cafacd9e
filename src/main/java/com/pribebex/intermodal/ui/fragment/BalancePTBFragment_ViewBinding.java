/*
 * Connects the fragment's balance text and two buttons to the inflated layout. Both buttons route
 * clicks to the fragment's onViewClicked. The button views are kept so that unbind can detach
 * their listeners and clear every field it set.
 */
package com.pribebex.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribebex.intermodal.R;

public class BalancePTBFragment_ViewBinding implements Unbinder {
    private BalancePTBFragment target;

    private View btnOkView;
    private View btnWithdrawView;

    public BalancePTBFragment_ViewBinding(final BalancePTBFragment target, View source) {
        this.target = target;

        target.tvBalancePtb = Utils.findRequiredViewAsType(source, R.id.tv_balance_ptb, "field 'tvBalancePtb'", TextView.class);
        View view;
        // Throws if the id is missing from the layout; the text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        btnOkView = view;
        // The debouncing listener drops repeated taps that arrive before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_get_money, "field 'btnWithdraw' and method 'onViewClicked'");
        target.btnWithdraw = Utils.castView(view, R.id.btn_get_money, "field 'btnWithdraw'", TextView.class);
        btnWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BalancePTBFragment target = this.target;
        // The target is cleared first, so a second unbind call fails here instead of touching null
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBalancePtb = null;
        target.btnOk = null;
        target.btnWithdraw = null;

        // Removing the listeners releases the anonymous callbacks that still reference the
        // fragment.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        btnWithdrawView.setOnClickListener(null);
        btnWithdrawView = null;
    }
}
