/*
 * Resolves the title and subtitle TextViews of a GroupItemViewHolder from Id.title and Id.subtitle
 * through c.d. unbind is single-use: it reads and nulls target first, throws IllegalStateException
 * if an earlier call already did so, and then clears both fields.
 */
package com.dallaza.android.ui.components.viewholder.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.mobile.client.core.Id;

import v1.c.c;

public class GroupItemViewHolder_ViewBinding implements Unbinder {

  public GroupItemViewHolder target;

  public GroupItemViewHolder_ViewBinding(GroupItemViewHolder target, View source) {
    this.target = target;

    target.title = c.d(source, Id.title, "field 'title'", TextView.class);
    target.subtitle = c.d(source, Id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.title = null;
    target.subtitle = null;
  }
}
