/*
 * Looks up title at Id.title and tickets at Id.info for an EventTypeItemViewHolder through c.d. On
 * unbind it nulls target before clearing both fields, so a repeated unbind fails with
 * IllegalStateException instead of silently succeeding.
 */
package com.dallaza.android.ui.components.viewholder.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.mobile.client.core.Id;

import v1.c.c;

public class EventTypeItemViewHolder_ViewBinding implements Unbinder {

  public EventTypeItemViewHolder target;

  public EventTypeItemViewHolder_ViewBinding(EventTypeItemViewHolder target, View source) {
    this.target = target;

    target.title = c.d(source, Id.title, "field 'title'", TextView.class);
    target.tickets = c.d(source, Id.info, "field 'tickets'", TextView.class);
  }

  @Override
  public void unbind() {
    EventTypeItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.title = null;
    target.tickets = null;
  }
}
