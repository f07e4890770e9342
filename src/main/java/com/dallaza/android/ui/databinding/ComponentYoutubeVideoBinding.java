/*
 * Wraps the video-thumbnail layout, exposing the ConstraintLayout root, an AppCompatImageView play
 * button and a RoundedImageView thumbnail. inflate builds the tree and calls bind. bind finds both
 * children, throws a NullPointerException naming the first one missing, and otherwise constructs
 * the binding with all three views.
 */
package com.dallaza.android.ui.databinding;

import Oo.o_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dallaza.android.ui.R;

public final class ComponentYoutubeVideoBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final RoundedImageView thumbnail;

  public ComponentYoutubeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView playButton, @NonNull RoundedImageView thumbnail) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent even though attaching is left to addView.
    View root = inflater.inflate(R.layout.component_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentYoutubeVideoBinding bind(@NonNull View rootView) {
    int id;
    // The play button is checked before the thumbnail, so if both are absent the message names the
    // play button.
    missingId: {
      id = 2131362857;
      AppCompatImageView playButton = (AppCompatImageView) o_2.k(id, rootView);
      if (playButton == null) {
        break missingId;
      }

      id = 2131363109;
      RoundedImageView thumbnail = (RoundedImageView) o_2.k(id, rootView);
      if (thumbnail == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout is caught only after
      // both children are found.
      return new ComponentYoutubeVideoBinding((ConstraintLayout) rootView, playButton, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
