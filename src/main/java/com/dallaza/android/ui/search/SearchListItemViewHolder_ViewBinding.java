/*
 * Looks up the three views of a SearchListItemViewHolder by id and type, and clears them again on
 * unbind, which throws if called a second time.
 */
package com.dallaza.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.core.common.main.Id;

public class SearchListItemViewHolder_ViewBinding implements Unbinder {
  public SearchListItemViewHolder target;

  public SearchListItemViewHolder_ViewBinding(SearchListItemViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, Id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, Id.subtitle, "field 'subtitle'", TextView.class);
    // The field name differs from the id: the view with id image is stored in imageView.
    target.imageView = Utils.findRequiredViewAsType(source, Id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.imageView = null;
  }
}
