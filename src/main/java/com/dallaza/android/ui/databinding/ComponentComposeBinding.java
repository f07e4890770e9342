/*
 * Binds the component_compose layout, whose root is a ComposeComponentView containing a required
 * ComposeView child. bind casts the root first and then looks up the child. The binding holds the
 * root under two fields, rootView and composeComponentView, plus the ComposeView. The inflate
 * overloads create the tree and pass it to bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dallaza.android.ui.legacy.components.view.ComposeComponentView;

import androidx.viewbinding.ViewBindings;

public final class ComponentComposeBinding implements ViewBinding {

    public final ComposeComponentView rootView;

    public final ComposeComponentView composeComponentView;

    public final ComposeView composeView;

    /**
     * bind passes the same root object for both of the first two parameters, so rootView and
     * composeComponentView then point at one view.
     */
    public ComponentComposeBinding(ComposeComponentView composeComponentView, ComposeComponentView composeComponentView2, ComposeView composeView) {
        this.rootView = composeComponentView;
        this.composeComponentView = composeComponentView2;
        this.composeView = composeView;
    }

    public static ComponentComposeBinding bind(View view) {
        // A root that is not a ComposeComponentView fails here with ClassCastException before the
        // child check runs.
        ComposeComponentView composeComponentView = (ComposeComponentView) view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.component_compose_compose_view);
        if (composeView != null) {
            return new ComponentComposeBinding(composeComponentView, composeComponentView, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.component_compose_compose_view)));
    }

    public static ComponentComposeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ComponentComposeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.component_compose, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
