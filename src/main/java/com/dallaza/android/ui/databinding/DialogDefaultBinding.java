/*
 * Checks that a dialog_default layout contains four required views and wraps its FrameLayout root,
 * the only view the binding keeps. bind looks up border_view, message_text_view, message and
 * title_text_view in that order and throws naming the first absent one; the inflate overloads
 * route their new root through bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.android.ui.R;

import androidx.viewbinding.ViewBindings;

public final class DialogDefaultBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public DialogDefaultBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDefaultBinding bind(@NonNull View rootView) {
        // id is kept outside the labeled block so the error path below can name the lookup that
        // failed.
        int id;
        missingId: {
            id = R.id.border_view;
            // Each found view is cast to TextView, so a view of another type under one of these
            // ids raises ClassCastException instead of the missing-view error.
            TextView borderView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }

            id = R.id.message_text_view;
            TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.message;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed.
            return new DialogDefaultBinding((FrameLayout) rootView);
        }
        // Example: if border_view and message_text_view are found but message is not, id holds
        // R.id.message and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
