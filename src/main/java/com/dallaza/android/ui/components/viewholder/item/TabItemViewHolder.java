/*
 * Binds a TabItem into an item_tab row. The label goes into the text view, and the selected flag
 * both marks the row selected and makes it non-clickable, so only unselected tabs stay clickable.
 * Both states are reset on every bind, which keeps recycled rows in step with their item.
 */
package com.dallaza.android.ui.components.viewholder.item;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import app.mobile.client.core.Id;
import app.mobile.client.core.Layout;
import app.mobile.client.core.base.BaseViewHolder;
import app.mobile.client.core.model.factory.ViewHolderFactory;
import app.mobile.client.core.model.item.TabItem;
import g.u.a.d.b;

@AutoFactory(implementing = ViewHolderFactory.class)
public class TabItemViewHolder extends BaseViewHolder {

  @BindView(Id.text) public TextView text;

  public TabItemViewHolder(ViewGroup parent) {
    super(BaseViewHolder.inflate(parent, Layout.item_tab));
  }

  @Override public void bind(Object section) {
    TabItem tabSection = (TabItem) section;

    lifecycleSubject.d(b.CREATE_VIEW);
    text.setText(tabSection.text);

    itemView.setSelected(tabSection.selected);
    itemView.setClickable(!tabSection.selected);
  }
}
