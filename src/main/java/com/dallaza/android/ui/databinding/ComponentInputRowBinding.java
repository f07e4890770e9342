/*
 * Binds the component_input_row layout, a FrameLayoutIgnorePaddings root holding a required
 * InputRowView under R.id.inputRowView. bind looks up the child and fails with a
 * NullPointerException naming that id if it is absent; it casts the root only on success. The
 * inflate overloads build the tree and route it through bind, and getRoot returns the root.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallaza.android.ui.legacy.components.view.FrameLayoutIgnorePaddings;
import com.dallaza.android.ui.legacy.components.view.InputRowView;

import androidx.viewbinding.ViewBindings;

public final class ComponentInputRowBinding implements ViewBinding {

    public final FrameLayoutIgnorePaddings rootView;

    public final InputRowView inputRowView;

    public ComponentInputRowBinding(FrameLayoutIgnorePaddings frameLayoutIgnorePaddings, InputRowView inputRowView) {
        this.rootView = frameLayoutIgnorePaddings;
        this.inputRowView = inputRowView;
    }

    public static ComponentInputRowBinding bind(View view) {
        InputRowView inputRowView = (InputRowView) ViewBindings.findChildViewById(view, R.id.inputRowView);
        if (inputRowView != null) {
            return new ComponentInputRowBinding((FrameLayoutIgnorePaddings) view, inputRowView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.inputRowView)));
    }

    public static ComponentInputRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot stays false so that inflate returns the inflated root rather than viewGroup. If
     * attachToParent is true, viewGroup must be non-null for addView.
     */
    public static ComponentInputRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.component_input_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
