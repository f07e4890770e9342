/*
 * Binds the browse-row layout. inflate builds the row without attaching it, adds it to a parent on
 * request, and passes it to bind. bind checks that the icon, icon background, subtitle and title
 * children exist before it wraps the root. Only the root is stored, so the children are checked
 * but not kept.
 */
package com.dallaza.android.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class ComponentBrowseRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ComponentBrowseRowBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    /**
     * i is overwritten before each lookup, so when a check fails it still holds the ID that was
     * missing. For example, if icon and iconBackground are found but subtitle is not, the
     * exception names R.id.subtitle. The root must be a ConstraintLayout, or the cast throws.
     */
    public static ComponentBrowseRowBinding bind(View view) {
        int i = R.id.icon;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.iconBackground;
            if (ViewBindings.findChildViewById(view, i) != null) {
                i = R.id.subtitle;
                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.title;
                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                        return new ComponentBrowseRowBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ComponentBrowseRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.RootViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passing false for attachToRoot makes inflate return the new row itself rather than the
     * parent, so bind receives the row. The parent, if given, still supplies layout params.
     */
    public static ComponentBrowseRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.component_browse_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
