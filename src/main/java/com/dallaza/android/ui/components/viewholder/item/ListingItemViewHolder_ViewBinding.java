/*
 * Connects all seven views of a ListingItemViewHolder to their layout ids and clears them on
 * unbind. Six are typed lookups through c.d with TextView or ImageView. descriptionRow goes
 * through c.c with no class argument, which fits its plain View field. unbind works only once,
 * since it nulls target before clearing the fields and throws IllegalStateException when target is
 * already null.
 */
package com.dallaza.android.ui.components.viewholder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.mobile.client.core.Id;

import v1.c.c;

public class ListingItemViewHolder_ViewBinding implements Unbinder {

  public ListingItemViewHolder target;

  public ListingItemViewHolder_ViewBinding(ListingItemViewHolder target, View source) {
    this.target = target;

    target.title = c.d(source, Id.title, "field 'title'", TextView.class);
    target.description = c.d(source, Id.description, "field 'description'", TextView.class);
    target.descriptionRow = c.c(source, Id.descriptionRow, "field 'descriptionRow'");
    target.image = c.d(source, Id.image, "field 'image'", ImageView.class);
    target.userName = c.d(source, Id.userName, "field 'userName'", TextView.class);
    target.ticketPrice = c.d(source, Id.ticketPrice, "field 'ticketPrice'", TextView.class);
    target.sold = c.d(source, Id.sold, "field 'sold'", TextView.class);
  }

  @Override
  public void unbind() {
    ListingItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.title = null;
    target.description = null;
    target.descriptionRow = null;
    target.image = null;
    target.userName = null;
    target.ticketPrice = null;
    target.sold = null;
  }
}
