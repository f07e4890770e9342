/*
 * Binds the component_kyc_section layout, a ConstraintLayout holding a section title, a
 * description text and a PillButtonView for uploading. inflate builds the layout and forwards its
 * root to bind. bind resolves all three children and fails fast with the id of the first one not
 * found.
 */
package com.dallaza.android.feature.userdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.feature.userdetails.R;
import com.dallaza.android.ui.legacy.components.view.PillButtonView;

import androidx.viewbinding.ViewBindings;

public final class ComponentKycSectionBinding implements ViewBinding {
    /**
     * Same instance returned by getRoot; comes from casting the view passed to bind, so that view
     * must be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final TextView sectionTitle;
    public final TextView tvDescription;
    public final PillButtonView uploadDocumentButton;

    public ComponentKycSectionBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, PillButtonView pillButtonView) {
        this.rootView = constraintLayout;
        this.sectionTitle = textView;
        this.tvDescription = textView2;
        this.uploadDocumentButton = pillButtonView;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order section_title, tv_description, upload_document_button, each nested
     * inside the previous success. If both text views are found but the button is not, id is
     * R.id.upload_document_button and the message names it via getResourceName.
     */
    public static ComponentKycSectionBinding bind(View view) {
        int id = R.id.section_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.tv_description;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.upload_document_button;
                PillButtonView pillButtonView = (PillButtonView) ViewBindings.findChildViewById(view, id);
                if (pillButtonView != null) {
                    return new ComponentKycSectionBinding((ConstraintLayout) view, textView, textView2, pillButtonView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ComponentKycSectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the caller decides placement; with attachToParent true the new
     * view is added to viewGroup, which must then be non-null.
     */
    public static ComponentKycSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_kyc_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
