/*
 * Renders an EventTypeItem as an item_event_type row with its title, a ticket summary and an
 * enabled state. The summary comes from TextHelper.formatTickets with its last flag true, unlike
 * EventItemViewHolder, and the line is hidden when that call returns null.
 */
package com.dallaza.android.ui.components.viewholder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import app.mobile.client.core.Id;
import app.mobile.client.core.Layout;
import app.mobile.client.core.base.BaseViewHolder;
import app.mobile.client.core.model.factory.ViewHolderFactory;
import app.mobile.client.core.model.item.EventTypeItem;
import app.mobile.client.core.presentation.text.TextHelper;
import g.u.a.d.b;

@AutoFactory(implementing = ViewHolderFactory.class)
public class EventTypeItemViewHolder extends BaseViewHolder {

  @BindView(Id.title) public TextView title;
  /**
   * Named tickets but bound to Id.info.
   */
  @BindView(Id.info) public TextView tickets;

  public EventTypeItemViewHolder(ViewGroup parent) {
    super(BaseViewHolder.inflate(parent, Layout.item_event_type));
  }

  @Override public void bind(Object section) {
    EventTypeItem typeSection = (EventTypeItem) section;

    lifecycleSubject.d(b.CREATE_VIEW);
    title.setText(typeSection.title);

    CharSequence ticketsText =
        TextHelper.formatTickets(getContext(), typeSection.available, typeSection.wanted, true);
    tickets.setText(ticketsText);
    tickets.setVisibility(ticketsText == null ? View.GONE : View.VISIBLE);

    // The enabled state is set from the item on each bind, so a recycled row never keeps the state
    // of an earlier item.
    itemView.setEnabled(typeSection.enabled);
  }
}
