/*
 * Binds the fragment_accept_ticket layout, rooted in a CoordinatorLayout, to fields for its
 * progress bar, ticket list, footnote view and toolbar. inflate builds the view tree and passes
 * its root to bind. bind looks up five children by id in order and throws on the first one that is
 * absent. The ticketsLayout ConstraintLayout is one of the five required children, but it is not
 * kept as a field.
 */
package com.dallaza.android.feature.share.ticket.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.share.ticket.R;
import com.dallaza.android.ui.legacy.unofficial.view.ScreenFootnoteView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAcceptTicketBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView ticketList;

  @NonNull
  public final ScreenFootnoteView footnote;

  @NonNull
  public final Toolbar toolbar;

  public FragmentAcceptTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView ticketList,
      @NonNull ScreenFootnoteView footnote, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.ticketList = ticketList;
    this.footnote = footnote;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, not the parent, so bind gets
    // the CoordinatorLayout; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accept_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptTicketBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ticketList;
      RecyclerView ticketList = ViewBindings.findChildViewById(rootView, id);
      if (ticketList == null) {
        break missingId;
      }

      // Checked only for presence. If it and footnote were both missing, the message would name
      // ticketsLayout, because it is checked first.
      id = R.id.ticketsLayout;
      ConstraintLayout ticketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLayout == null) {
        break missingId;
      }

      id = R.id.footnote;
      ScreenFootnoteView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout; it runs only
      // after all five children were found.
      return new FragmentAcceptTicketBinding((CoordinatorLayout) rootView, progressBar, ticketList,
          footnote, toolbar);
    }
    // Only the break paths reach here, with id naming the first missing child, for example
    // package:id/progressBar when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
