/*
 * Checks that an item_event_type layout contains two required text views and wraps its
 * LinearLayout root, the only view it keeps. Lookups go through ViewLookup.findChild in a fixed
 * order, and bind throws naming the first id that returns null; the inflate overloads route their
 * new root through bind.
 */
package com.dallaza.android.ui.databinding;

import viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.android.ui.R;

import views.ViewLookup;

public final class ItemEventTypeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ItemEventTypeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventTypeBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the error path can name the view that was not found.
        int id;
        missingId: {
            id = R.id.event_type_text_view;
            // ViewLookup.findChild takes the id first and the root second.
            TextView firstTextView = (TextView) ViewLookup.findChild(id, rootView);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView secondTextView = (TextView) ViewLookup.findChild(id, rootView);
            if (secondTextView == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed.
            return new ItemEventTypeBinding((LinearLayout) rootView);
        }
        // Example: with event_type_text_view present but title_text_view absent, the exception
        // names title_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false so bind receives the layout's own root, not parent.
        View root = inflater.inflate(R.layout.item_event_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
