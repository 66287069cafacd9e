/*
 * Sets the fragment's txtDesc from the inflated view. unbind later clears it, along with its own
 * target.
 */
package com.pribebex.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribebex.intermodal.R;

/**
 * Binds the description text; unbind clears it and may only run once.
 */
public class GameDetailDescFragment_ViewBinding implements Unbinder {
  private GameDetailDescFragment target;

  public GameDetailDescFragment_ViewBinding(GameDetailDescFragment target, View source) {
    this.target = target;

    // Throws when the layout has no txt_detail_desc of type TextView, naming the field in the
    // message.
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_detail_desc, "field 'txtDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    GameDetailDescFragment target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDesc = null;
  }
}
