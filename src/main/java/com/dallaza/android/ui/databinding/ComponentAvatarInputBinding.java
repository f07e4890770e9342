/*
 * Binds the component_avatar_input layout to typed fields for the avatar image and the edit-button
 * Group. inflate builds the tree and passes its root to bind. Unlike the other bindings here, bind
 * finds views through ViewFinder, passing the id first and the root second. Four ids are required
 * in order, and a null result for any of them throws. Only the avatar and the group are kept.
 */
package com.dallaza.android.ui.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dallaza.dallaza.R;

public final class ComponentAvatarInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  /**
   * This is a ConstraintLayout Group rather than a single view, so the edit controls are reached
   * through it instead of one by one.
   */
  @NonNull
  public final Group editButtonGroup;

  public ComponentAvatarInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarView, @NonNull Group editButtonGroup) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.editButtonGroup = editButtonGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAvatarInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAvatarInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater. A non-null parent is used only for params, and
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_avatar_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAvatarInputBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before ViewFinder is called, so a null result breaks out with id naming
    // that view. For example, if background is null, the message names background and the later
    // ids are skipped.
    missingId: {
      id = R.id.avatar;
      ImageView avatarView = ViewFinder.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewFinder.findChildViewById(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = R.id.editButtonGroup;
      Group editButtonGroup = ViewFinder.findChildViewById(id, rootView);
      if (editButtonGroup == null) {
        break missingId;
      }

      id = R.id.pencilIcon;
      ImageView pencilIcon = ViewFinder.findChildViewById(id, rootView);
      if (pencilIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all four lookups return
      // non-null.
      return new ComponentAvatarInputBinding((ConstraintLayout) rootView, avatarView,
          editButtonGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
