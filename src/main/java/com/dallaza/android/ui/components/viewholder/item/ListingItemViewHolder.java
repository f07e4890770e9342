/*
 * Renders a listing row from a DialogEventBus object: a title, an optional description row, an
 * optional image, a user name, a price line and a sold marker. Each bind sets visibility for every
 * optional part explicitly, so recycled rows do not carry over state. The price line is built as
 * styled text and struck through as a whole when the listing is sold, and a sold row is also
 * marked not clickable.
 */
package com.dallaza.android.ui.components.viewholder.item;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import app.mobile.client.core.Color2;
import app.mobile.client.core.Id;
import app.mobile.client.core.Layout;
import app.mobile.client.core.Strings;
import app.mobile.client.core.base.BaseViewHolder;
import app.mobile.client.core.model.factory.ViewHolderFactory;
import app.mobile.client.core.model.item.DialogEventBus;
import app.mobile.client.core.presentation.format.PriceFormatter;
import app.mobile.client.core.presentation.text.TextHelper;
import app.mobile.client.core.util.ext.FragmentUtilsKt;
import g.u.a.d.b;

@AutoFactory(implementing = ViewHolderFactory.class)
public class ListingItemViewHolder extends BaseViewHolder {

  @BindView(Id.title) public TextView title;
  @BindView(Id.description) public TextView description;
  /**
   * Container row, hidden together with description when that text is null or empty.
   */
  @BindView(Id.descriptionRow) public View descriptionRow;
  @BindView(Id.image) public ImageView image;
  @BindView(Id.userName) public TextView userName;
  @BindView(Id.ticketPrice) public TextView ticketPrice;
  @BindView(Id.sold) public TextView sold;

  public ListingItemViewHolder(ViewGroup parent) {
    super(BaseViewHolder.inflate(parent, Layout.item_listing));
  }

  @Override public void bind(Object section) {
    DialogEventBus listingSection = (DialogEventBus) section;

    lifecycleSubject.d(b.CREATE_VIEW);
    title.setText(listingSection.title);
    description.setText(listingSection.description);
    descriptionRow.setVisibility(listingSection.description == null || listingSection.description.isEmpty() ? View.GONE : View.VISIBLE);
    // Only null hides the image; an empty URL string still counts as present, unlike the empty
    // check on description above.
    image.setVisibility(listingSection.imageUrl == null ? View.GONE : View.VISIBLE);
    FragmentUtilsKt.loadImage(image, listingSection.imageUrl, null);
    userName.setText(listingSection.userName);

    Context context = getContext();
    String price = listingSection.price;
    boolean isSold = listingSection.sold;
    SpannableStringBuilder priceText = null;
    // A non-null price produces the formatted price in the Color2.colorSpace style, then a space,
    // then the per-ticket string. A null price leaves priceText null, and setText below then
    // empties the view.
    if (price != null) {
      priceText = new SpannableStringBuilder();
      priceText.append(PriceFormatter.format(context, price, PriceFormatter.DEFAULT), TextHelper.spanForAttr(context, Color2.colorSpace), 0);
      priceText.append(' ');
      priceText.append(context.getString(Strings.listing_text_per_ticket));
      if (isSold) {
        // Applied after all three parts are appended, so the strike covers the price, the space
        // and the per-ticket text.
        priceText.setSpan(new StrikethroughSpan(), 0, priceText.length(), 0);
      }
    }
    ticketPrice.setText(priceText);

    // Both lines read the same flag: a sold listing shows the marker and its row is made
    // non-clickable, while an unsold one hides the marker and becomes clickable again.
    sold.setVisibility(listingSection.sold ? View.VISIBLE : View.GONE);
    itemView.setClickable(!listingSection.sold);
  }
}
