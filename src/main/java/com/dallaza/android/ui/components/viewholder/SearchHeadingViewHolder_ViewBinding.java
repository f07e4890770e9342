/*
 * Wires the single heading TextView of a SearchHeadingViewHolder to Id.heading in its view tree
 * and releases it on unbind. unbind sets target to null first, so calling it twice throws
 * IllegalStateException instead of clearing the field again.
 */
package com.dallaza.android.ui.components.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.mobile.client.core.Id;

import v1.c.c;

public class SearchHeadingViewHolder_ViewBinding implements Unbinder {

  public SearchHeadingViewHolder target;

  public SearchHeadingViewHolder_ViewBinding(SearchHeadingViewHolder target, View source) {
    this.target = target;

    target.heading = c.d(source, Id.heading, "field 'heading'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHeadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.heading = null;
  }
}
