/*
 * Binds the component_drop_down layout, a LinearLayout with a TextInputLayout and a
 * TextInputEditText that the binding exposes. bind finds the layout under R.id.textInputLayout and
 * the edit text under R.id.textInputEditText_3, reports the first one absent, and casts the root
 * last. inflate builds the tree, optionally attaches it, and delegates to bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ComponentDropDownBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextInputLayout textInputLayout;

    public final TextInputEditText textInputEditText;

    public ComponentDropDownBinding(LinearLayout linearLayout, TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        this.rootView = linearLayout;
        this.textInputLayout = textInputLayout;
        this.textInputEditText = textInputEditText;
    }

    public static ComponentDropDownBinding bind(View view) {
        // id of the first required child that is missing
        int missingId = R.id.textInputLayout;
        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayout);
        if (textInputLayout != null) {
            // Updated before the second lookup so that a present layout with an absent edit text
            // produces a message naming textInputEditText_3.
            missingId = R.id.textInputEditText_3;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.textInputEditText_3);
            if (textInputEditText != null) {
                // The root is cast only after both children are found, and a root that is not a
                // LinearLayout then throws ClassCastException.
                return new ComponentDropDownBinding((LinearLayout) view, textInputLayout, textInputEditText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ComponentDropDownBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passing attachToParent true with a null viewGroup throws at addView.
     */
    public static ComponentDropDownBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.component_drop_down, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
