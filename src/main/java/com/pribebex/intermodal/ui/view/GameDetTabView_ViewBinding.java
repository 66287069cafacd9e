/*
 * Binds the child views of a GameDetTabView to its fields and sends clicks on its six buttons to
 * its onViewClicked. The constructor assigns every field from source and keeps each button as a
 * plain View. unbind, allowed once, nulls all fields and then detaches the six listeners through
 * those kept references.
 */
package com.pribebex.intermodal.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribebex.intermodal.R;

public class GameDetTabView_ViewBinding implements Unbinder {
  private GameDetTabView target;

  /**
   * view7f08007a and the five View fields after it hold the dianping, desc, huodong, open, gift
   * and jiaoyi buttons, in that order. unbind uses them to reach the buttons after the target's
   * own fields are nulled.
   */
  private View view7f08007a;

  private View view7f080079;

  private View view7f080089;

  private View view7f0800a5;

  private View view7f080087;

  private View view7f08008b;

  /**
   * The one-argument form searches the target view itself, which fits a custom view whose layout
   * is inflated into itself.
   */
  public GameDetTabView_ViewBinding(GameDetTabView target) {
    this(target, target);
  }

  public GameDetTabView_ViewBinding(final GameDetTabView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time, naming the field in its message, when the id is absent
    // under source or has another type. Every id listed here must exist in the view's layout with
    // the matching class.
    target.tvDianping = Utils.findRequiredViewAsType(source, R.id.tv_dianping, "field 'tvDianping'", TextView.class);
    target.tvDianpingNum = Utils.findRequiredViewAsType(source, R.id.tv_dianping_num, "field 'tvDianpingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dianping, "field 'btnDianping' and method 'onViewClicked'");
    target.btnDianping = Utils.castView(view, R.id.btn_dianping, "field 'btnDianping'", RelativeLayout.class);
    view7f08007a = view;
    // All six buttons share one target method, and onViewClicked tells them apart by id. The
    // anonymous listener holds target, so the child keeps the custom view referenced until unbind.
    // DebouncingOnClickListener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgDianping = Utils.findRequiredViewAsType(source, R.id.img_dianping, "field 'imgDianping'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDescNum = Utils.findRequiredViewAsType(source, R.id.tv_desc_num, "field 'tvDescNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_desc, "field 'btnDesc' and method 'onViewClicked'");
    target.btnDesc = Utils.castView(view, R.id.btn_desc, "field 'btnDesc'", RelativeLayout.class);
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgDesc = Utils.findRequiredViewAsType(source, R.id.img_desc, "field 'imgDesc'", ImageView.class);
    target.tvHuodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
    target.tvHuodongNum = Utils.findRequiredViewAsType(source, R.id.tv_huodong_num, "field 'tvHuodongNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_huodong, "field 'btnHuodong' and method 'onViewClicked'");
    target.btnHuodong = Utils.castView(view, R.id.btn_huodong, "field 'btnHuodong'", RelativeLayout.class);
    view7f080089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHuodong = Utils.findRequiredViewAsType(source, R.id.img_huodong, "field 'imgHuodong'", ImageView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvOpenNum = Utils.findRequiredViewAsType(source, R.id.tv_open_num, "field 'tvOpenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", RelativeLayout.class);
    view7f0800a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgOpen = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'imgOpen'", ImageView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onViewClicked'");
    target.btnGift = Utils.castView(view, R.id.btn_gift, "field 'btnGift'", RelativeLayout.class);
    view7f080087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    target.tvJiaoyi = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi, "field 'tvJiaoyi'", TextView.class);
    target.tvJiaoyiNum = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_num, "field 'tvJiaoyiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiaoyi, "field 'btnJiaoyi' and method 'onViewClicked'");
    target.btnJiaoyi = Utils.castView(view, R.id.btn_jiaoyi, "field 'btnJiaoyi'", RelativeLayout.class);
    view7f08008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding runs inside GameDetTabView's constructor, before that code styles imgDesc and the
    // other views. A failure here therefore stops construction.
    target.imgJiaoyi = Utils.findRequiredViewAsType(source, R.id.img_jiaoyi, "field 'imgJiaoyi'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameDetTabView target = this.target;
    // target is cleared before anything else, so this guard rejects every repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, a later call into GameDetTabView that touches them, such as
    // setPos or setDescNum, throws a NullPointerException.
    target.tvDianping = null;
    target.tvDianpingNum = null;
    target.btnDianping = null;
    target.imgDianping = null;
    target.tvDesc = null;
    target.tvDescNum = null;
    target.btnDesc = null;
    target.imgDesc = null;
    target.tvHuodong = null;
    target.tvHuodongNum = null;
    target.btnHuodong = null;
    target.imgHuodong = null;
    target.tvOpen = null;
    target.tvOpenNum = null;
    target.btnOpen = null;
    target.imgOpen = null;
    target.tvGift = null;
    target.tvGiftNum = null;
    target.btnGift = null;
    target.imgGift = null;
    target.tvJiaoyi = null;
    target.tvJiaoyiNum = null;
    target.btnJiaoyi = null;
    target.imgJiaoyi = null;

    // The listeners are removed only after the target's fields are nulled, which is why the
    // buttons are kept in separate fields of this class.
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
    view7f080089.setOnClickListener(null);
    view7f080089 = null;
    view7f0800a5.setOnClickListener(null);
    view7f0800a5 = null;
    view7f080087.setOnClickListener(null);
    view7f080087 = null;
    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
  }
}
