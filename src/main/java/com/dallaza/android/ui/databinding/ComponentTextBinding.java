/*
 * Binds a component_text layout: a LinearLayout root and two text views taken from the message and
 * title_text_view ids. bind casts the root first, then looks up the two children in order and
 * throws naming the first absent id; the inflate overloads hand their new root to bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.android.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the message id.
     */
    @NonNull
    public final TextView firstTextView;

    /**
     * Filled from the title_text_view id.
     */
    @NonNull
    public final TextView secondTextView;

    public ComponentTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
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
    public static ComponentTextBinding bind(@NonNull View rootView) {
        // Casting before any lookup means a root that is not a LinearLayout fails with
        // ClassCastException even when both children exist.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int id;
        missingId: {
            id = R.id.message;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            return new ComponentTextBinding(rootLayout, rootLayout, firstTextView, secondTextView);
        }
        // Example: with message present but title_text_view absent, id still holds
        // R.id.title_text_view here and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; the addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.component_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
