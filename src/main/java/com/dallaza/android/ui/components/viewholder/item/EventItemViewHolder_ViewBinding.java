/*
 * Connects the three TextViews of an EventItemViewHolder to its layout, each through c.d: title to
 * Id.title, info to Id.subtitle and tickets to Id.additional. unbind clears all three and nulls
 * target, so it can run only once before throwing IllegalStateException.
 */
package com.dallaza.android.ui.components.viewholder.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.mobile.client.core.Id;

import v1.c.c;

public class EventItemViewHolder_ViewBinding implements Unbinder {

  public EventItemViewHolder target;

  public EventItemViewHolder_ViewBinding(EventItemViewHolder target, View source) {
    this.target = target;

    target.title = c.d(source, Id.title, "field 'title'", TextView.class);
    target.info = c.d(source, Id.subtitle, "field 'info'", TextView.class);
    target.tickets = c.d(source, Id.additional, "field 'tickets'", TextView.class);
  }

  @Override
  public void unbind() {
    EventItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.title = null;
    target.info = null;
    target.tickets = null;
  }
}
