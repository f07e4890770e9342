/*
 * Binds the component_input_text layout, a LinearLayout with a TextView, a TextInputEditText and a
 * TextInputLayout, all kept as final fields. bind resolves them in that order, tracking the id to
 * report if one is absent, and casts the root last. The inflate overloads inflate detached,
 * optionally attach to viewGroup, and delegate to bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ComponentInputTextBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView textView;

    public final TextInputEditText textInputEditText;

    public final TextInputLayout textInputLayout;

    public ComponentInputTextBinding(LinearLayout linearLayout, TextView textView, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootView = linearLayout;
        this.textView = textView;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
    }

    public static ComponentInputTextBinding bind(View view) {
        // id of the first required child that is missing
        int missingId = R.id.component_input_text_text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.component_input_text_text_view);
        if (textView != null) {
            // Advanced before each lookup. For example, a present TextView with an absent edit
            // text yields a message naming textInputEditText_2, and the layout is never looked up.
            missingId = R.id.textInputEditText_2;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.textInputEditText_2);
            if (textInputEditText != null) {
                missingId = R.id.textInputLayout;
                // R.id.textInputLayout is the same id constant that ComponentDropDownBinding looks
                // up for its TextInputLayout.
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayout);
                if (textInputLayout != null) {
                    // Reached only when all three children are non-null; a root that is not a
                    // LinearLayout then throws ClassCastException.
                    return new ComponentInputTextBinding((LinearLayout) view, textView, textInputEditText, textInputLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ComponentInputTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The parent may be null only when attachToParent is false.
     */
    public static ComponentInputTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.component_input_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
