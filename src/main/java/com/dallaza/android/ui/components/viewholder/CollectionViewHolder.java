/*
 * Binds a collection section into a nested RecyclerView. The constructor attaches the shared
 * SectionAdapter once, and each bind hands that adapter the section's handler, the section itself
 * and a copy of its items, then forces a full redraw. A HeadedCollectionSection with a non-null
 * heading also fills the optional heading TextView through TextHelper. Other sections leave the
 * heading view untouched, so a recycled holder keeps whatever heading it showed last.
 */
package com.dallaza.android.ui.components.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.mobile.client.core.Id;
import app.mobile.client.core.SectionAdapter;
import app.mobile.client.core.base.BaseViewHolder;
import app.mobile.client.core.model.Heading;
import app.mobile.client.core.model.section.CollectionSection;
import app.mobile.client.core.model.section.HeadedCollectionSection;
import app.mobile.client.core.presentation.text.TextHelper;
import g.u.a.d.b;

import java.util.ArrayList;
import java.util.List;

public abstract class CollectionViewHolder<Section extends CollectionSection> extends BaseViewHolder<Section> {

  /**
   * Reused for every section this holder shows, so each bind overwrites its handler, section and
   * items.
   */
  public final SectionAdapter adapter;

  @BindView(Id.recyclerView) public RecyclerView recyclerView;
  /**
   * Optional: the layout may lack Id.heading, and then this stays null, but bind still passes it
   * to TextHelper whenever the section has a heading.
   */
  @Nullable @BindView(Id.heading) public TextView heading;

  public CollectionViewHolder(View view, SectionAdapter adapter) {
    super(view);
    this.adapter = adapter;
    // recyclerView is read right after super(view) returns, so it must already be assigned by then
    // or this line throws NullPointerException.
    this.recyclerView.setAdapter(adapter);
  }

  @Override public void bind(Section section) {
    lifecycleSubject.d(b.CREATE_VIEW);

    adapter.handler = section.handler;
    adapter.section = section;
    List items = section.items;
    // The adapter gets the items twice: through submitItems, and as a fresh ArrayList copy, so
    // later changes to section.items do not reach adapter.items. A null list stays null rather
    // than becoming empty.
    adapter.submitItems(items);
    if (items == null) {
      adapter.items = null;
    } else {
      adapter.items = new ArrayList<>(items);
    }
    // Redraws every row, since the copy replaced the old list wholesale without per-item change
    // events.
    adapter.notifyDataSetChanged();

    Heading headingText = null;
    if (section instanceof HeadedCollectionSection) {
      HeadedCollectionSection collectionSection = (HeadedCollectionSection) section;
      headingText = collectionSection.heading;
    }
    // A missing heading leaves the heading view as it was.
    if (headingText != null) {
      TextHelper.bindHeading(getContext(), heading, headingText);
    }
  }
}
