/*
 * Binds the item_attachment layout. It confirms that an ImageView with id icon exists but stores
 * only the ConstraintLayout root and the TextView. bind checks the icon first and the text view
 * second, and throws on the first one absent. Both inflate overloads inflate the layout detached,
 * optionally attach it and pass it to bind.
 */
package com.dallaza.android.feature.conversations.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemAttachmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public ItemAttachmentBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.textView = textView;
    }

    public static ItemAttachmentBinding bind(View view) {
        // id starts at icon and moves to the text view only after the icon is found, so the
        // message always names the lookup that failed.
        int id = R.id.icon;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.icon)) != null) {
            id = R.id.item_attachment_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_attachment_text_view);
            if (textView != null) {
                // The cast requires a ConstraintLayout root; any other type throws
                // ClassCastException.
                return new ItemAttachmentBinding((ConstraintLayout) view, textView);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ItemAttachmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemAttachmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot is false so the inflated view is returned; adding it when attachToParent is
        // true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_attachment, viewGroup, false);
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
