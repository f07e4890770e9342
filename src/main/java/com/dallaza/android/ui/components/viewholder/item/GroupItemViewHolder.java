/*
 * Binds a GroupItem into an item_group row by copying its title and subtitle into two TextViews
 * after sending b.CREATE_VIEW to lifecycleSubject. Neither view has its visibility changed, so a
 * null or empty subtitle still keeps its place in the layout.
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
import app.mobile.client.core.model.item.GroupItem;
import g.u.a.d.b;

@AutoFactory(implementing = ViewHolderFactory.class)
public class GroupItemViewHolder extends BaseViewHolder {

  @BindView(Id.title) public TextView title;
  @BindView(Id.subtitle) public TextView subtitle;

  public GroupItemViewHolder(ViewGroup parent) {
    super(BaseViewHolder.inflate(parent, Layout.item_group));
  }

  @Override public void bind(Object section) {
    GroupItem typeSection = (GroupItem) section;

    lifecycleSubject.d(b.CREATE_VIEW);
    title.setText(typeSection.title);
    subtitle.setText(typeSection.subtitle);
  }
}
