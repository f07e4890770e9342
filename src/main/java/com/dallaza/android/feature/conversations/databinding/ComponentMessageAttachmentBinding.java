/*
 * Binds the component_message_attachment layout. It checks that the image view and the text view
 * exist, but keeps only the ConstraintLayout root. bind tests the two ids in order and throws on
 * the first one missing. Both inflate overloads inflate the layout and pass it through bind.
 */
package com.dallaza.android.feature.conversations.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ComponentMessageAttachmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ComponentMessageAttachmentBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static ComponentMessageAttachmentBinding bind(View view) {
        // Each step stores its id before testing it. So if the image view is found but the text
        // view is not, the message names component_message_attachment_text_view.
        int id = R.id.component_message_attachment_app_compat_image_view;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.component_message_attachment_app_compat_image_view)) != null) {
            id = R.id.component_message_attachment_text_view;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.component_message_attachment_text_view)) != null) {
                return new ComponentMessageAttachmentBinding((ConstraintLayout) view);
            }
        }
        String name = view.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry form of the missing id, which is
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ComponentMessageAttachmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ComponentMessageAttachmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated detached so this view is returned; adding it when attachToParent is true needs
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.component_message_attachment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.RootBinding
    public final View getRoot() {
        return this.rootView;
    }
}
