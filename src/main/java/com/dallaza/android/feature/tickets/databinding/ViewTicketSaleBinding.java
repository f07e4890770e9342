/*
 * Gives typed access to the children of the ticket sale layout. inflate builds the layout and
 * hands its root to bind, which looks up the button, image, title and subtitle in that order and
 * stops at the first one absent, so a constructed binding never holds a null view.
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

public final class ViewTicketSaleBinding implements ViewBinding {
    public final FrameLayout root;
    public final PillButtonView button;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;

    public ViewTicketSaleBinding(FrameLayout root, PillButtonView button, ImageView image, TextView title, TextView subtitle) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The cast comes first, so a root that is not a FrameLayout fails with ClassCastException
     * before any lookup runs.
     */
    public static ViewTicketSaleBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        // i follows the ID being looked up, so the exception names the first missing view; if
        // button and image resolve but title does not, the message names R.id.title.
        int i = R.id.button;
        PillButtonView button = (PillButtonView) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            i = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                i = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    i = R.id.subtitle;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                    if (subtitle != null) {
                        return new ViewTicketSaleBinding(frameLayout, button, image, title, subtitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewTicketSaleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.LayoutBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Passing viewGroup with attachToRoot false lets it shape the root's layout params without
     * attaching the root. Attaching is left to the z check, so viewGroup must be non-null when z
     * is true.
     */
    public static ViewTicketSaleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_ticket_sale, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
