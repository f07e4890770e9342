/*
 * Binds a collapsible toolbar layout whose root is an AppBarLayout. bind requires a backdrop
 * image, a CollapsingToolbarLayout and a Toolbar beneath the root, then keeps only the root.
 * inflate creates the view detached, adds it to the parent when requested, and passes it to bind.
 */
package com.dallaza.android.feature.feed.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dallaza.dallaza.R;

import binding.RootViewBinding;

public final class ToolbarCollapsibleBinding implements RootViewBinding {
    public final AppBarLayout rootView;

    public ToolbarCollapsibleBinding(AppBarLayout appBarLayout) {
        this.rootView = appBarLayout;
    }

    /**
     * Lookups run in the order backdrop, collapsing layout, toolbar, and i is set before each one.
     * The exception therefore names the first view missing, for example
     * R.ViewId.collapsingToolbarLayout when the backdrop exists but the collapsing layout does
     * not. The root must be an AppBarLayout, or the cast throws.
     */
    public static ToolbarCollapsibleBinding bind(View view) {
        int i = R.ViewId.backdrop;
        if (((ImageView) ViewFinder.findChildViewById(i, view)) != null) {
            i = R.ViewId.collapsingToolbarLayout;
            if (((CollapsingToolbarLayout) ViewFinder.findChildViewById(i, view)) != null) {
                i = R.ViewId.toolbar;
                if (((Toolbar) ViewFinder.findChildViewById(i, view)) != null) {
                    return new ToolbarCollapsibleBinding((AppBarLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ToolbarCollapsibleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.RootViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passing false for attachToRoot makes inflate return the AppBarLayout root rather than the
     * parent, and bind casts that root.
     */
    public static ToolbarCollapsibleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.toolbar_collapsible, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
