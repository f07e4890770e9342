/*
 * Binds the activity_upload_avatar layout, whose CoordinatorLayout root must contain an app bar
 * and a toolbar. Only the toolbar and root are kept as fields. Construction goes through inflate
 * into bind, or through bind directly with an existing root.
 */
package com.dallaza.android.feature.userdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.userdetails.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityUploadAvatarBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    public ActivityUploadAvatarBinding(CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.toolbar = toolbar;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The app_bar lookup is only a presence check: its result is tested for null and then dropped,
     * so a layout without it still fails here even though no field holds it. If app_bar is
     * missing, the message names app_bar; if only the toolbar is missing, it names toolbar.
     */
    public static ActivityUploadAvatarBinding bind(View view) {
        int id = R.id.app_bar;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new ActivityUploadAvatarBinding((CoordinatorLayout) view, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityUploadAvatarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The single-argument overload passes a null parent and false, so the view is returned
     * detached; passing true here requires a non-null viewGroup.
     */
    public static ActivityUploadAvatarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_upload_avatar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
