/*
 * Binds the component_big_button layout, a LinearLayout root holding a BigButtonView under
 * R.id.bigButtonView. bind looks up the child first and casts the root only once the child is
 * found. Both inflate overloads route the freshly inflated tree through bind, and getRoot returns
 * the LinearLayout.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dallaza.android.ui.legacy.components.view.BigButtonView;

import androidx.viewbinding.ViewBindings;

public final class ComponentBigButtonBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final BigButtonView bigButton;

    public ComponentBigButtonBinding(LinearLayout linearLayout, BigButtonView bigButtonView) {
        this.rootView = linearLayout;
        this.bigButton = bigButtonView;
    }

    public static ComponentBigButtonBinding bind(View view) {
        BigButtonView bigButtonView = (BigButtonView) ViewBindings.findChildViewById(view, R.id.bigButtonView);
        if (bigButtonView != null) {
            // Because the cast comes after the lookup, a root that lacks the button fails with the
            // missing-view NullPointerException even when it is not a LinearLayout.
            return new ComponentBigButtonBinding((LinearLayout) view, bigButtonView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bigButtonView)));
    }

    public static ComponentBigButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, since addView is called on it.
     */
    public static ComponentBigButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.component_big_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
