/*
 * Binds the single ImageView of an ImageItemViewHolder to Id.image through c.d and drops it on
 * unbind. Setting target to null first makes a second unbind throw IllegalStateException.
 */
package com.dallaza.android.ui.components.viewholder.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import app.mobile.client.core.Id;

import v1.c.c;

public class ImageItemViewHolder_ViewBinding implements Unbinder {

  public ImageItemViewHolder target;

  public ImageItemViewHolder_ViewBinding(ImageItemViewHolder target, View source) {
    this.target = target;

    target.image = c.d(source, Id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.image = null;
  }
}
