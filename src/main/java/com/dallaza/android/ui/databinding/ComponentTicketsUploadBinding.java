/*
 * Binds a component_tickets_upload layout to a ConstraintLayout root and two text views. bind
 * requires a progress bar and both text views, checked in that order, but keeps only the text
 * views; it throws naming the first id it cannot find. Both inflate overloads inflate the layout
 * and send its root through bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentTicketsUploadBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the third_text_view id.
     */
    @NonNull
    public final TextView firstTextView;

    /**
     * Filled from the title_text_view id.
     */
    @NonNull
    public final TextView secondTextView;

    public ComponentTicketsUploadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentTicketsUploadBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the id that was not found.
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast after the progress bar check, so a missing progress_bar is reported
            // before a wrong root type raises ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.third_text_view;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            return new ComponentTicketsUploadBinding(rootLayout, firstTextView, secondTextView);
        }
        // Example: if progress_bar and third_text_view are found but title_text_view is not, the
        // message names title_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentTicketsUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentTicketsUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false so bind gets the layout's own root; attaching is done through
        // addView when asked.
        View root = inflater.inflate(R.layout.component_tickets_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
