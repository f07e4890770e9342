/*
 * Wraps the red positive-button dialog layout, exposing its FrameLayout root and four text views:
 * footer, message, positive button and title. inflate builds the tree and passes it to bind. bind
 * finds the four views in order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first one absent.
 */
package com.dallaza.android.ui.databinding;

import Oo.o_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.android.ui.R;

public final class DialogRedPositiveBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView messageText;

  /**
   * Held as a TextView, so bind accepts any TextView subclass at this id as the button.
   */
  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView titleText;

  public DialogRedPositiveBinding(@NonNull FrameLayout rootView, @NonNull TextView footerText,
      @NonNull TextView messageText, @NonNull TextView positiveButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.messageText = messageText;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPositiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_red_positive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPositiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is footer, message, positive button, title. With message and title both absent,
    // id stops at the message's value and only that name is reported.
    missingId: {
      id = 2131362754;
      TextView footerText = (TextView) o_2.k(id, rootView);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362861;
      TextView messageText = (TextView) o_2.k(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363081;
      TextView positiveButton = (TextView) o_2.k(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      id = 2131363129;
      TextView titleText = (TextView) o_2.k(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens last, after all four children are found. Arguments match the
      // constructor order: footer, message, button, title.
      return new DialogRedPositiveBinding((FrameLayout) rootView, footerText, messageText,
          positiveButton, titleText);
    }
    // If the id is not in these resources, getResourceName throws Resources.NotFoundException, and
    // that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
