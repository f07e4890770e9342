/*
 * Gives typed access to the shared-ticket layout, whose FrameLayout root wraps a single
 * ComposeView found by R.id.composeView. inflate builds the layout and delegates to bind, which
 * fails if that child is absent.
 */
package com.dallaza.android.feature.tickets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.dallaza.android.feature.tickets.R;

public final class ViewTicketSharedBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * Same FrameLayout as root; bind supplies the root view for both fields.
     */
    public final FrameLayout container;
    public final ComposeView composeView;

    public ViewTicketSharedBinding(FrameLayout root, FrameLayout container, ComposeView composeView) {
        this.root = root;
        this.container = container;
        this.composeView = composeView;
    }

    /**
     * view must be a FrameLayout. A missing composeView child throws NullPointerException naming
     * R.id.composeView, the only ID i can hold here.
     */
    public static ViewTicketSharedBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        int i = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.composeView);
        if (composeView != null) {
            return new ViewTicketSharedBinding(frameLayout, frameLayout, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewTicketSharedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.LayoutBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * viewGroup may be null only when z is false, because the z branch adds the inflated root to
     * it.
     */
    public static ViewTicketSharedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_ticket_shared, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
