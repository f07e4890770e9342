/*
 * Fills a three-line row from an EventItem: a title line, an info line that merges info and
 * extraInfo, and a tickets line built by TextHelper.formatTickets with its last flag false. The
 * tickets line is hidden when the formatter returns null, and such rows then show only two lines.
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
import app.mobile.client.core.model.item.EventItem;
import app.mobile.client.core.presentation.text.TextHelper;
import g.u.a.d.b;

@AutoFactory(implementing = ViewHolderFactory.class)
public class EventItemViewHolder extends BaseViewHolder {

  @BindView(Id.title) public TextView title;
  /**
   * Bound to the view with Id.subtitle, and tickets below to Id.additional, whatever the field
   * names suggest.
   */
  @BindView(Id.subtitle) public TextView info;
  @BindView(Id.additional) public TextView tickets;

  public EventItemViewHolder(ViewGroup parent) {
    super(BaseViewHolder.inflate(parent, Layout.component_three_line));
  }

  @Override public void bind(Object section) {
    EventItem listingSection = (EventItem) section;

    lifecycleSubject.d(b.CREATE_VIEW);
    title.setText(listingSection.title);

    // Defaults to info alone; it is replaced only when extraInfo is present.
    String infoText = listingSection.info;
    if (listingSection.extraInfo != null) {
      // If info is "Arena" and extraInfo is "Sat", the text is "Arena  •  Sat". A null info shows
      // only extraInfo.
      infoText = listingSection.info == null
          ? listingSection.extraInfo
          : String.format("%s  •  %s", listingSection.info, listingSection.extraInfo);
    }
    info.setText(infoText);

    CharSequence ticketsText =
        TextHelper.formatTickets(getContext(), listingSection.available, listingSection.wanted, false);
    tickets.setText(ticketsText);
    // Visibility is reset on every bind, so a recycled row that hid this line shows it again for
    // an item with tickets.
    tickets.setVisibility(ticketsText == null ? View.GONE : View.VISIBLE);
  }
}
