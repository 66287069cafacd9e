/*
 * Binds the views of a HomeVideoFragment layout to the fragment's fields and routes clicks on
 * three buttons to its onViewClicked method. The constructor looks up each view under the given
 * source view, so those views must already exist when it runs. unbind later clears every field and
 * detaches the three listeners, and it may run only once per instance.
 */
package com.pribebex.intermodal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribebex.intermodal.R;

public class HomeVideoFragment_ViewBinding implements Unbinder {
  private HomeVideoFragment target;

  /**
   * Holds the btn_tuijian view as a plain View so that unbind can still detach its listener after
   * the fragment's own field has been cleared. view7f0800d3 and view7f0800bb do the same for
   * btn_zan and btn_tanmu.
   */
  private View view7f0800c1;

  private View view7f0800d3;

  private View view7f0800bb;

  public HomeVideoFragment_ViewBinding(final HomeVideoFragment target, View source) {
    this.target = target;

    View view;
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    target.lineTuijian = Utils.findRequiredViewAsType(source, R.id.line_tuijian, "field 'lineTuijian'", ImageView.class);
    // findRequiredView throws if the id is missing under source, and castView throws if the view
    // is not a LinearLayout. A layout change therefore shows up at bind time, not later as a null
    // field.
    view = Utils.findRequiredView(source, R.id.btn_tuijian, "field 'btnTuijian' and method 'onViewClicked'");
    target.btnTuijian = Utils.castView(view, R.id.btn_tuijian, "field 'btnTuijian'", LinearLayout.class);
    view7f0800c1 = view;
    // The anonymous listener captures target, so the fragment stays reachable through this view
    // until unbind removes the listener. All three buttons call the same onViewClicked, which must
    // tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.lineZan = Utils.findRequiredViewAsType(source, R.id.line_zan, "field 'lineZan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zan, "field 'btnZan' and method 'onViewClicked'");
    target.btnZan = Utils.castView(view, R.id.btn_zan, "field 'btnZan'", LinearLayout.class);
    view7f0800d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgDanmu = Utils.findRequiredViewAsType(source, R.id.img_danmu, "field 'imgDanmu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tanmu, "field 'btnTanmu' and method 'onViewClicked'");
    target.btnTanmu = Utils.castView(view, R.id.btn_tanmu, "field 'btnTanmu'", RelativeLayout.class);
    view7f0800bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeVideoFragment target = this.target;
    // A second unbind finds target already null and fails here, before it touches listeners that
    // were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.viewPager = null;
    target.tvTuijian = null;
    target.lineTuijian = null;
    target.btnTuijian = null;
    target.tvZan = null;
    target.lineZan = null;
    target.btnZan = null;
    target.imgDanmu = null;
    target.btnTanmu = null;

    // Removing the listeners drops the references that the views hold back to the fragment through
    // the captured target.
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
    view7f0800bb.setOnClickListener(null);
    view7f0800bb = null;
  }
}
