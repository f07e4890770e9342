/*
 * Connects a CollectionViewHolder to the views of its layout and later detaches them. The
 * constructor stores the c.d result for Id.recyclerView, and for the optional heading it looks up
 * Id.heading with findViewById and passes that to c.a. unbind clears both fields and may run only
 * once.
 */
package com.dallaza.android.ui.components.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.mobile.client.core.Id;

import v1.c.c;

public class CollectionViewHolder_ViewBinding implements Unbinder {

  public CollectionViewHolder target;

  public CollectionViewHolder_ViewBinding(CollectionViewHolder target, View source) {
    this.target = target;

    target.recyclerView = c.d(source, Id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.heading = c.a(source.findViewById(Id.heading), Id.heading, "field 'heading'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.recyclerView = null;
    target.heading = null;
  }
}
