/*
 * Binds a layout with a ConstraintLayout root once ViewLookup.findChild has found four children:
 * an AppBarLayout, a ProgressBar, a RecyclerView and a Toolbar. Only the RecyclerView and Toolbar
 * are stored; the other two are checked for presence and then dropped. Both inflate overloads end
 * in bind, so an inflated view gets the same checks as one passed in.
 */
package com.dallaza.android.feature.contact.databinding;

import views.ViewLookup;

import binding.RootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityContactHelpBinding implements RootBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ActivityContactHelpBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ActivityContactHelpBinding bind(View view) {
        // id tracks the child being looked up, so the final exception names the first missing
        // child, using the name the view's resources give for that id.
        int id = 2131361963;
        if (((AppBarLayout) ViewLookup.findChild(2131361963, view)) != null) {
            id = 2131362876;
            if (((ProgressBar) ViewLookup.findChild(2131362876, view)) != null) {
                id = 2131362891;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(2131362891, view);
                if (recyclerView != null) {
                    id = 2131363147;
                    Toolbar toolbar = (Toolbar) ViewLookup.findChild(2131363147, view);
                    if (toolbar != null) {
                        // Reached only when all four lookups succeed; a root that is not a
                        // ConstraintLayout throws ClassCastException rather than the missing-view
                        // error.
                        return new ActivityContactHelpBinding((ConstraintLayout) view, recyclerView, toolbar);
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ActivityContactHelpBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityContactHelpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated without attaching so the new view is returned; with attachToParent true,
        // viewGroup must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(2131558429, viewGroup, false);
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
