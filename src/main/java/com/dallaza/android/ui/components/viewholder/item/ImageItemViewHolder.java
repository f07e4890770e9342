/*
 * Shows the image of an ImageItem in an item_image row. bind casts the argument to ImageItem,
 * sends b.CREATE_VIEW to lifecycleSubject, and hands the ImageView and imageUrl to
 * FragmentUtilsKt.loadImage with null as the third argument. The view's visibility is never
 * changed here, whatever the URL.
 */
package com.dallaza.android.ui.components.viewholder.item;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import app.mobile.client.core.Id;
import app.mobile.client.core.Layout;
import app.mobile.client.core.base.BaseViewHolder;
import app.mobile.client.core.model.factory.ViewHolderFactory;
import app.mobile.client.core.model.item.ImageItem;
import app.mobile.client.core.util.ext.FragmentUtilsKt;
import g.u.a.d.b;

@AutoFactory(implementing = ViewHolderFactory.class)
public class ImageItemViewHolder extends BaseViewHolder {

  @BindView(Id.image) public ImageView image;

  public ImageItemViewHolder(ViewGroup parent) {
    super(BaseViewHolder.inflate(parent, Layout.item_image));
  }

  @Override public void bind(Object section) {
    ImageItem imageSection = (ImageItem) section;

    lifecycleSubject.d(b.CREATE_VIEW);
    FragmentUtilsKt.loadImage(image, imageSection.imageUrl, null);
  }
}
