/*
 * Renders a SearchItem as a list row with a title, a colored subtitle and an image. bind fills
 * these views from the item each time the row is reused. The image comes from a drawable resource
 * when one is given, otherwise from a URL loaded through FragmentUtilsKt.loadImage.
 */
package com.dallaza.android.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import app.core.common.main.Id;
import app.core.common.main.Layout;
import app.core.common.main.adapter.BaseViewHolder;
import app.core.common.main.items.factory.ViewHolderFactory;
import app.core.common.main.items.search.SearchItem;
import app.core.common.main.util.ext.FragmentUtilsKt;
import g.u.a.d.b;

@AutoFactory(implementing = ViewHolderFactory.class)
public class SearchListItemViewHolder extends BaseViewHolder {

    @BindView(Id.title) public TextView title;

    @BindView(Id.subtitle) public TextView subtitle;

    @BindView(Id.image) public ImageView imageView;

    public SearchListItemViewHolder(ViewGroup parent) {
        super(inflate(parent, Layout.item_list_search));
    }

    @Override public void bind(Object item) {
        SearchItem data = (SearchItem) item;

        analytics.d(b.CREATE_VIEW);

        title.setText(data.title);

        subtitle.setText(data.subtitle);
        // colorRes is a color resource id, resolved to a color value through the row's context
        // before it is applied.
        subtitle.setTextColor(ContextCompat.getColor(getContext(), data.colorRes));

        // The resource takes priority when both are set. With neither set, the image view keeps
        // whatever it showed before.
        if (data.iconRes != null) {
            this.imageView.setImageResource(data.iconRes);
        } else if (data.imageUrl != null) {
            FragmentUtilsKt.loadImage(this.imageView, data.imageUrl, null);
            this.imageView.setVisibility(View.VISIBLE);
        }
    }
}
