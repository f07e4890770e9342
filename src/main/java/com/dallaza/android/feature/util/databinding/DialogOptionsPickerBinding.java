/*
 * Binds the dialog_options_picker layout. inflate creates the view tree without attaching it. bind
 * then casts the root to LinearLayout and requires a NestedRecyclerView child under
 * R.id.nestedRecyclerView, keeping both in final fields. Callers either inflate through this class
 * or hand an already inflated root to bind, and getRoot returns that root for placing in a dialog
 * or parent.
 */
package com.dallaza.android.feature.util.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dallaza.android.ui.legacy.components.view.NestedRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class DialogOptionsPickerBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final NestedRecyclerView recyclerView;

    public DialogOptionsPickerBinding(LinearLayout linearLayout, NestedRecyclerView nestedRecyclerView) {
        this.rootView = linearLayout;
        this.recyclerView = nestedRecyclerView;
    }

    public static DialogOptionsPickerBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        NestedRecyclerView nestedRecyclerView = (NestedRecyclerView) ViewBindings.findChildViewById(view, R.id.nestedRecyclerView);
        // If the child is absent, binding ends with a NullPointerException whose message carries
        // the resource name of the missing id, so bind does not return a binding with a null
        // recycler view.
        if (nestedRecyclerView != null) {
            return new DialogOptionsPickerBinding(linearLayout, nestedRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nestedRecyclerView)));
    }

    public static DialogOptionsPickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogOptionsPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.dialog_options_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
