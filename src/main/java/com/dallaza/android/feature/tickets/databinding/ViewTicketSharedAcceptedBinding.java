/*
 * Gives typed access to the children of the accepted shared-ticket layout. bind takes the inflated
 * FrameLayout root and looks up R.id.icon, R.id.subtitle and R.id.actionButton in that order,
 * storing them as image, title and button. The first null lookup ends binding with an exception,
 * and inflate builds the layout and delegates to bind.
 */
package com.dallaza.android.feature.tickets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaza.android.feature.tickets.R;
import com.dallaza.android.ui.legacy.components.view.PillButtonView;

public final class ViewTicketSharedAcceptedBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * Holds the same FrameLayout as root, because bind passes the root view for both.
     */
    public final FrameLayout container;
    public final ImageView image;
    public final TextView title;
    public final PillButtonView button;

    public ViewTicketSharedAcceptedBinding(FrameLayout root, FrameLayout container, ImageView image, TextView title, PillButtonView button) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.title = title;
        this.button = button;
    }

    public static ViewTicketSharedAcceptedBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        // The exception message is built from i, so it names whichever of these three IDs was not
        // found first; with icon present and subtitle absent it names R.id.subtitle.
        int i = R.id.icon;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (image != null) {
            i = R.id.subtitle;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
            if (title != null) {
                i = R.id.actionButton;
                PillButtonView button = (PillButtonView) ViewBindings.findChildViewById(view, R.id.actionButton);
                if (button != null) {
                    return new ViewTicketSharedAcceptedBinding(frameLayout, frameLayout, image, title, button);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewTicketSharedAcceptedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.LayoutBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * When z is true viewGroup must be non-null, since the inflated root is then added to it
     * before binding.
     */
    public static ViewTicketSharedAcceptedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_ticket_shared_accepted, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
