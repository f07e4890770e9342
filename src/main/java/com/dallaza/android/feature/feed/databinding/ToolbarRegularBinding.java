package com.dallaza.android.feature.feed.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

/**
 * Only toolbar is required, and the binding keeps just the AppBarLayout root.
 */
public final class ToolbarRegularBinding implements ViewBinding {
    public final AppBarLayout rootView;

    public ToolbarRegularBinding(AppBarLayout appBarLayout) {
        this.rootView = appBarLayout;
    }

    public static ToolbarRegularBinding bind(View view) {
        if (((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
            // A root that is not an AppBarLayout throws ClassCastException here, after the toolbar
            // check has passed.
            return new ToolbarRegularBinding((AppBarLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
    }

    public static ToolbarRegularBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.RootViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ToolbarRegularBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.toolbar_regular, viewGroup, false);
        // With z true the parent must be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
