/*
 * Binds the regular toolbar layout, an AppBarLayout root that must contain a Toolbar. inflate
 * creates it detached, adds it to the parent on request, and passes it to bind.
 */
package com.dallaza.android.feature.feed.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.dallaza.R;

import binding.RootViewBinding;

public final class ToolbarRegularBinding implements RootViewBinding {
    public final AppBarLayout rootView;

    public ToolbarRegularBinding(AppBarLayout appBarLayout) {
        this.rootView = appBarLayout;
    }

    /**
     * Only one child is checked, so the ID is used directly rather than tracked in a variable. A
     * missing toolbar throws NullPointerException with its resource name, and a root that is not
     * an AppBarLayout throws ClassCastException.
     */
    public static ToolbarRegularBinding bind(View view) {
        if (((Toolbar) ViewFinder.findChildViewById(R.ViewId.toolbar, view)) != null) {
            return new ToolbarRegularBinding((AppBarLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.ViewId.toolbar)));
    }

    public static ToolbarRegularBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.RootViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * With attachToRoot false, inflate returns the toolbar layout itself. The parent only shapes
     * its layout params unless z adds the layout to it.
     */
    public static ToolbarRegularBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.toolbar_regular, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
