/*
 * Binds the dialog's title, text and button views, and routes button clicks to
 * DefaultDialogFragment.dismissWithResult with the matching action. Each button view is kept in
 * its own field so unbind can detach its click listener later. Unbind clears the fragment's view
 * fields and both listeners, and may run only once.
 */
package com.dallaza.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.core.common.main.Id;
import app.core.common.main.dialog.DialogResult;

public class DefaultDialogFragment_ViewBinding implements Unbinder {
  public DefaultDialogFragment target;

  public View positiveButtonView;

  public View negativeButtonView;

  public DefaultDialogFragment_ViewBinding(final DefaultDialogFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, Id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, Id.text, "field 'text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, Id.positiveButton, "field 'positiveButton' and method 'onPositiveCicked'");
    target.positiveButton = Utils.castView(view, Id.positiveButton, "field 'positiveButton'", TextView.class);
    positiveButtonView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. On top of that, dismissWithResult's
    // flag means a second action is never delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The positive button reports POSITIVE and dismisses the dialog through the fragment.
        target.dismissWithResult(DialogResult.DialogAction.POSITIVE);
      }
    });
    view = Utils.findRequiredView(source, Id.negativeButton, "field 'negativeButton' and method 'onNegativeCicked'");
    target.negativeButton = Utils.castView(view, Id.negativeButton, "field 'negativeButton'", TextView.class);
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The negative button follows the same path with NEGATIVE.
        target.dismissWithResult(DialogResult.DialogAction.NEGATIVE);
      }
    });
  }

  @Override
  public void unbind() {
    DefaultDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.text = null;
    target.positiveButton = null;
    target.negativeButton = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
  }
}
