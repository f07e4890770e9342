/*
 * Binds the component_daterange layout, a ConstraintLayout holding two text input fields. bind
 * confirms seven child views in a fixed order, but the binding keeps only three of them, the two
 * TextInputEditText fields and one TextView, plus the root. The label TextView, the LinearLayout
 * and both TextInputLayouts are checked for presence only. inflate creates the tree without
 * attaching it, optionally adds it to the parent, then calls bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ComponentDaterangeBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextInputEditText firstDateInput;

    public final TextView textView;

    public final TextInputEditText secondDateInput;

    public ComponentDaterangeBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextView textView, TextInputEditText textInputEditText2) {
        this.rootView = constraintLayout;
        this.firstDateInput = textInputEditText;
        this.textView = textView;
        this.secondDateInput = textInputEditText2;
    }

    public static ComponentDaterangeBinding bind(View view) {
        // id of the first required child that is missing
        int missingId = R.id.component_daterange_text_view;
        // Each nested check sets missingId to the id it is about to test, so the first absent view
        // decides the message. For example, if the LinearLayout is missing, the exception names
        // component_daterange_linear_layout and the five later ids are never looked up.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.component_daterange_text_view)) != null) {
            missingId = R.id.component_daterange_linear_layout;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.component_daterange_linear_layout)) != null) {
                missingId = R.id.component_daterange_text_input_layout;
                if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.component_daterange_text_input_layout)) != null) {
                    missingId = R.id.textInputEditText;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.textInputEditText);
                    if (textInputEditText != null) {
                        // The TextView kept in the textView field is looked up under
                        // component_bottomsheet_title_text_view, the same id constant
                        // ComponentBottomsheetTitleBinding uses, not under a daterange id.
                        missingId = R.id.component_bottomsheet_title_text_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.component_bottomsheet_title_text_view);
                        if (textView != null) {
                            missingId = R.id.component_daterange_text_input_layout_2;
                            if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.component_daterange_text_input_layout_2)) != null) {
                                missingId = R.id.component_daterange_text_input_edit_text;
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.component_daterange_text_input_edit_text);
                                if (textInputEditText2 != null) {
                                    // The root cast happens only after all seven children are
                                    // found, so a missing child is reported before a wrong root
                                    // type would be.
                                    return new ComponentDaterangeBinding((ConstraintLayout) view, textInputEditText, textView, textInputEditText2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ComponentDaterangeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup may be null only when attachToParent is false.
     */
    public static ComponentDaterangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.component_daterange, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
