/*
 * Assigns the text TextView of a TabItemViewHolder from Id.text through c.d and clears it on
 * unbind. unbind nulls target first, so a repeated call throws IllegalStateException.
 */
package com.dallaza.android.ui.components.viewholder.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.mobile.client.core.Id;

import v1.c.c;

public class TabItemViewHolder_ViewBinding implements Unbinder {

  public TabItemViewHolder target;

  public TabItemViewHolder_ViewBinding(TabItemViewHolder target, View source) {
    this.target = target;

    target.text = c.d(source, Id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    TabItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.text = null;
  }
}
