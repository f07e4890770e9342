/*
 * Wraps an inflated tickets_fragment layout whose root is a FragmentContainerView. Both inflate
 * overloads build the view tree and pass its root to bind, which checks the root for null, casts
 * it and builds the binding.
 */
package com.dallaza.android.approot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.dallaza.dallaza.R;

import n9.a_2;

public final class TicketsFragmentBinding implements a_2 {
  @NonNull
  public final FragmentContainerView root;

  public TicketsFragmentBinding(@NonNull FragmentContainerView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout parameters
    // without adding it. The add below happens only on request, so attachToParent=true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tickets_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView". A non-null
    // root of any other class fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TicketsFragmentBinding((FragmentContainerView) rootView);
  }
}
