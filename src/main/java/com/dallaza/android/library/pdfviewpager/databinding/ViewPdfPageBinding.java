/*
 * Inflates the PDF page layout and wraps its FrameLayout root after checking that two required
 * child views are present. Both inflate overloads end in bind, which is also the entry point when
 * the view tree already exists. Callers reach the tree only through getRoot.
 */
package com.dallaza.android.library.pdfviewpager.databinding;

import Oo.o_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dallaza.android.library.pdfviewpager.R;

public final class ViewPdfPageBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  public ViewPdfPageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.view_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPdfPageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is checked in order, and the first one missing ends the block with id still holding
    // it, so the exception below names that view.
    missingId: {
      id = 2131362540;
      ImageView imageViewZoomedOut = (ImageView) o_2.k(id, rootView);
      if (imageViewZoomedOut == null) {
        break missingId;
      }
      // The root is cast after the first check, so a root that is not a FrameLayout throws
      // ClassCastException only when the zoomed-out view exists.
      FrameLayout layout = (FrameLayout) rootView;

      id = 2131363055;
      SubsamplingScaleImageView imageViewZoomedIn = (SubsamplingScaleImageView) o_2.k(id, rootView);
      if (imageViewZoomedIn == null) {
        break missingId;
      }

      return new ViewPdfPageBinding(layout);
    }
    // getResourceName turns the numeric id into a readable name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
