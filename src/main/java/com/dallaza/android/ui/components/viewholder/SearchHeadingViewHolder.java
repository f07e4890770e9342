/*
 * Displays a SearchHeading model in a row inflated from component_heading_search. bind casts its
 * argument to SearchHeading, so any other type throws ClassCastException. It then sends
 * b.CREATE_VIEW to lifecycleSubject, and TextHelper fills the heading.
 */
package com.dallaza.android.ui.components.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import app.mobile.client.core.Id;
import app.mobile.client.core.Layout;
import app.mobile.client.core.base.BaseViewHolder;
import app.mobile.client.core.model.SearchHeading;
import app.mobile.client.core.model.factory.ViewHolderFactory;
import app.mobile.client.core.presentation.text.TextHelper;
import g.u.a.d.b;

@AutoFactory(implementing = ViewHolderFactory.class)
public class SearchHeadingViewHolder extends BaseViewHolder {

  /**
   * Filled by SearchHeadingViewHolder_ViewBinding; bind writes through it, so the binding must run
   * before bind.
   */
  @BindView(Id.heading) public TextView heading;

  public SearchHeadingViewHolder(ViewGroup parent) {
    super(BaseViewHolder.inflate(parent, Layout.component_heading_search));
  }

  @Override
  public void bind(Object section) {
    SearchHeading headingSection = (SearchHeading) section;
    lifecycleSubject.d(b.CREATE_VIEW);
    TextHelper.bindHeading(getContext(), heading, headingSection);
  }
}
