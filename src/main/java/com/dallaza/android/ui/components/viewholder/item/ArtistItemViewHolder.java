/*
 * Declares a view holder with an AutoFactory-generated ViewHolderFactory; it inflates no layout
 * and hands null to BaseViewHolder as its view.
 */
package com.dallaza.android.ui.components.viewholder.item;

import com.google.auto.factory.AutoFactory;

import app.mobile.client.core.base.BaseViewHolder;
import app.mobile.client.core.model.factory.ViewHolderFactory;

@AutoFactory(implementing = ViewHolderFactory.class)
public class ArtistItemViewHolder extends BaseViewHolder<Object> {

  protected ArtistItemViewHolder() {
    super(null);
  }
}
