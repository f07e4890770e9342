/*
 * Connects the five view fields of an ActionSectionViewHolder to views inside its inflated row,
 * and clears them again. The constructor looks up each view by id and type, and unbind nulls the
 * fields. Unbind may run only once per binding.
 */
package com.dallaza.android.ui.components.viewholder.item.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.core.common.main.Id;

public class ActionSectionViewHolder_ViewBinding implements Unbinder {
  public ActionSectionViewHolder target;

  public ActionSectionViewHolder_ViewBinding(ActionSectionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so removing or retyping one of these views fails here.
    target.icon = Utils.findRequiredViewAsType(source, Id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, Id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, Id.text, "field 'text'", TextView.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, Id.positiveButton, "field 'positiveButton'", TextView.class);
    target.negativeButton = Utils.findRequiredViewAsType(source, Id.negativeButton, "field 'negativeButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ActionSectionViewHolder target = this.target;
    // A second unbind call throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.text = null;
    target.positiveButton = null;
    target.negativeButton = null;
  }
}
