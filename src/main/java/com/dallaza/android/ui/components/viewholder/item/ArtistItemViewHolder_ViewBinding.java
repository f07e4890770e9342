package com.dallaza.android.ui.components.viewholder.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.mobile.client.core.Id;

import v1.c.c;

public class ArtistItemViewHolder_ViewBinding implements Unbinder {

  public ArtistItemViewHolder target;

  public ArtistItemViewHolder_ViewBinding(ArtistItemViewHolder target, View source) {
    this.target = target;

    // The holder has no title field to receive the view, so binding always fails.
    TextView title = c.d(source, Id.title, "field 'title'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
