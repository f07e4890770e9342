/*
 * Wraps the component_file_action layout, whose root is a LinearLayout, in a binding that has no
 * child fields. inflate reads the layout and passes the root to bind, which looks up no ids and
 * only rejects a null view.
 */
package com.dallaza.android.feature.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class ComponentFileActionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ComponentFileActionBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static ComponentFileActionBinding bind(View view) {
        // With no child ids to require, a null view is the only failure checked here, and it is
        // reported as a NullPointerException with the message rootView. A root that is not a
        // LinearLayout fails the cast instead.
        if (view != null) {
            return new ComponentFileActionBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ComponentFileActionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passing false means the inflater returns the LinearLayout root itself, which is what bind
     * casts.
     */
    public static ComponentFileActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_file_action, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
