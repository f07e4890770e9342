/*
 * Shows a single Heading model as a row inflated from component_heading. bind casts its untyped
 * argument to Heading, so any other object throws ClassCastException before anything is drawn. It
 * then sends b.CREATE_VIEW to lifecycleSubject and lets TextHelper fill the heading TextView.
 */
package com.dallaza.android.ui.components.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import app.mobile.client.core.Id;
import app.mobile.client.core.Layout;
import app.mobile.client.core.base.BaseViewHolder;
import app.mobile.client.core.model.Heading;
import app.mobile.client.core.model.factory.ViewHolderFactory;
import app.mobile.client.core.presentation.text.TextHelper;
import g.u.a.d.b;

@AutoFactory(implementing = ViewHolderFactory.class)
public class HeadingViewHolder extends BaseViewHolder {

  /**
   * Required view, assigned by HeadingViewHolder_ViewBinding and set back to null by its unbind.
   */
  @BindView(Id.heading) public TextView heading;

  public HeadingViewHolder(ViewGroup parent) {
    super(BaseViewHolder.inflate(parent, Layout.component_heading));
  }

  @Override
  public void bind(Object section) {
    Heading headingSection = (Heading) section;
    lifecycleSubject.d(b.CREATE_VIEW);
    TextHelper.bindHeading(getContext(), heading, headingSection);
  }
}
