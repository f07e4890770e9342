/*
 * Checks the component_file_without_tickets layout and keeps only its ConstraintLayout root.
 * inflate reads the layout and passes the root to bind. bind requires six children in a fixed
 * order but stores none of them, so the binding exposes only getRoot. A missing child raises a
 * NullPointerException that names it.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class ComponentFileWithoutTicketsBinding implements ViewBinding {
    /**
     * This is the only field. The checked children are not kept, so the binding gives no other
     * handle on them.
     */
    public final ConstraintLayout rootView;

    public ComponentFileWithoutTicketsBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static ComponentFileWithoutTicketsBinding bind(View view) {
        // The checks run in the order icon, iconCenter, iconLayout, status, thumbnail, title, and
        // i is set before each one. For example, with only title missing, the message names title.
        int i = R.id.icon;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.icon)) != null) {
            i = R.id.iconCenter;
            // iconCenter is checked as a plain View with no cast. Unlike the other five, any view
            // type with this id satisfies the check.
            if (ViewBindings.findChildViewById(view, R.id.iconCenter) != null) {
                i = R.id.iconLayout;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.iconLayout)) != null) {
                    i = R.id.status;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.status)) != null) {
                        i = R.id.thumbnail;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail)) != null) {
                            i = R.id.title;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                return new ComponentFileWithoutTicketsBinding((ConstraintLayout) view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ComponentFileWithoutTicketsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is false so the root, not viewGroup, reaches bind. When attachToParent is true,
     * viewGroup must be non-null for addView.
     */
    public static ComponentFileWithoutTicketsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_file_without_tickets, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
