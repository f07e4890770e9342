/*
 * Assigns the heading TextView of a HeadingViewHolder from the view under Id.heading and clears it
 * on unbind. The held target works as a once-only flag: unbind nulls it, so a second call throws
 * IllegalStateException.
 */
package com.dallaza.android.ui.components.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.mobile.client.core.Id;

import v1.c.c;

public class HeadingViewHolder_ViewBinding implements Unbinder {

  public HeadingViewHolder target;

  public HeadingViewHolder_ViewBinding(HeadingViewHolder target, View source) {
    this.target = target;

    target.heading = c.d(source, Id.heading, "field 'heading'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.heading = null;
  }
}
