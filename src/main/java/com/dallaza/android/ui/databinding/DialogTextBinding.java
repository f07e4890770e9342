/*
 * Binds the dialog_text layout, whose root is a FrameLayout. bind passes six child ids, from the
 * input field through the title, to o_2.n one at a time. It stops at the first null result and
 * throws a NullPointerException naming that id.
 */
package com.dallaza.android.ui.databinding;

import a4.o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dallaza.dallaza.R;

/** The view binding for the `dialog_text` layout. */
@SuppressWarnings("all")
public final class DialogTextBinding implements ViewBinding {
  public final FrameLayout rootView;

  public DialogTextBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogTextBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so parent still supplies layout
    // parameters. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTextBinding bind(View rootView) {
    int id;
    // Checks run in the order input, inputLayout, negativeButton, positiveButton, text, title. If
    // both buttons were missing, the error would name negativeButton because it is checked first.
    missingId: {
      id = R.id.input;
      TextInputEditText input = (TextInputEditText) o_2.n(id, rootView);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = (TextInputLayout) o_2.n(id, rootView);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = (TextView) o_2.n(id, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = (TextView) o_2.n(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) o_2.n(id, rootView);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) o_2.n(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast comes only after every check passes, so a missing child is reported before a root
      // of the wrong type would raise ClassCastException.
      return new DialogTextBinding((FrameLayout) rootView);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
