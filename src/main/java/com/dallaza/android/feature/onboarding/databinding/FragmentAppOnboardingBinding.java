/*
 * Binds the fragment_app_onboarding layout, whose top element is a RecyclerView with no children
 * looked up. bind rejects a null root and otherwise casts the root to RecyclerView. The same
 * instance is then stored as both rootView and recyclerView.
 */
package com.dallaza.android.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.dallaza.R;

public final class FragmentAppOnboardingBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public FragmentAppOnboardingBinding(final RecyclerView rootView,
      final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentAppOnboardingBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAppOnboardingBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the returned view is the RecyclerView itself even when a parent is
    // given.
    View root = inflater.inflate(R.layout.fragment_app_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAppOnboardingBinding bind(final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here rather than the missing-ID
    // NullPointerException the other bindings use.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // Both arguments are the same object, so rootView and recyclerView always refer to one view.
    return new FragmentAppOnboardingBinding(recyclerView, recyclerView);
  }
}
