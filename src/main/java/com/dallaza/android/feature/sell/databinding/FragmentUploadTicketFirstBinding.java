/*
 * Binds the fragment_upload_ticket_first layout to a holder of the root ConstraintLayout and its
 * recycler view. Either inflate method inflates the layout and passes the root to bind. bind
 * requires the app bar, recycler view and toolbar to exist, in that order, but stores only the
 * recycler view. The first missing view ends binding with a NullPointerException naming its ID.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.sell.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentUploadTicketFirstBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView list;

    public FragmentUploadTicketFirstBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.list = recyclerView;
    }

    @NonNull
    public static FragmentUploadTicketFirstBinding bind(@NonNull View view) {
        // missingId is updated before each lookup. If the app bar exists but the recycler view
        // does not, the message names R.id.recyclerView.
        int missingId = R.id.appBar;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar)) != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.toolbar;
                // The toolbar must exist but is not kept.
                if (((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                    // The root cast throws ClassCastException if the top view is not a
                    // ConstraintLayout.
                    return new FragmentUploadTicketFirstBinding((ConstraintLayout) view, recyclerView);
                }
            }
        }
        // Reached only after a null lookup; the resource name of missingId forms the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static FragmentUploadTicketFirstBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentUploadTicketFirstBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is supplied with attach false so layout params come from it, and attaching
        // happens only on request.
        View inflate = layoutInflater.inflate(R.layout.fragment_upload_ticket_first, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
