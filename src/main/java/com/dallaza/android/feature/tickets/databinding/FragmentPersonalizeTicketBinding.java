/*
 * Binds the fragment_personalize_ticket layout, a LinearLayout root holding a RecyclerView and a
 * Toolbar, to final fields. Inflation always ends in bind. bind casts the root first, then looks
 * up the list and the toolbar by id with ViewBindings.findChildViewById. The first null lookup
 * breaks out of the labeled block and becomes a NullPointerException naming that id.
 */
package com.dallaza.android.feature.tickets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.dallaza.R;

/** The view binding for the `fragment_personalize_ticket` layout. */
@SuppressWarnings("all")
public final class FragmentPersonalizeTicketBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public FragmentPersonalizeTicketBinding(
      LinearLayout rootView,
      RecyclerView recyclerView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentPersonalizeTicketBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only on request, so parent can still contribute
    // layout parameters. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_personalize_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPersonalizeTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPersonalizeTicketBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than a missing-id error.
      LinearLayout linearLayout = (LinearLayout) rootView;
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPersonalizeTicketBinding(linearLayout, recyclerView, toolbar);
    }
    // id still holds the recyclerView or toolbar id, whichever lookup failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
