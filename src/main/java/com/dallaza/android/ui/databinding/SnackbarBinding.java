/*
 * Binds a snackbar layout to a ConstraintLayout root and two text views. bind looks up the action
 * and message ids in that order and throws naming the first one it cannot find; the inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.ui.R;

import androidx.viewbinding.ViewBindings;

public final class SnackbarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the action id.
     */
    @NonNull
    public final TextView firstTextView;

    /**
     * Filled from the message id.
     */
    @NonNull
    public final TextView secondTextView;

    public SnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstTextView,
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
    public static SnackbarBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the id whose lookup returned
        // null.
        int id;
        missingId: {
            id = R.id.action;
            TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root is cast only after both children are found.
            return new SnackbarBinding((ConstraintLayout) rootView, action, message);
        }
        // Example: with action present but message absent, id holds R.id.message and the exception
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; attaching is done by addView when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
