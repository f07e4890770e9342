/*
 * Binds the component_draft_ticket_header layout, a ConstraintLayout root with barcode,
 * errorMessage, status and title TextViews, to typed fields. inflate reads the layout and hands
 * the root to bind. bind checks the four ids in that order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class ComponentDraftTicketHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView barcode;
    public final TextView errorMessage;
    public final TextView status;
    public final TextView title;

    /**
     * All four children are TextViews, so the constructor relies on position alone: barcode,
     * errorMessage, status, title. Swapping two of these arguments would still compile but bind
     * the wrong views.
     */
    public ComponentDraftTicketHeaderBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.barcode = textView;
        this.errorMessage = textView2;
        this.status = textView3;
        this.title = textView4;
    }

    public static ComponentDraftTicketHeaderBinding bind(View view) {
        // i is reset before each lookup. For example, if barcode and errorMessage resolve but
        // status does not, i holds R.id.status when control drops to the throw.
        int i = R.id.barcode;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.barcode);
        if (textView != null) {
            i = R.id.errorMessage;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.errorMessage);
            if (textView2 != null) {
                i = R.id.status;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                if (textView3 != null) {
                    i = R.id.title;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView4 != null) {
                        // The cast to ConstraintLayout happens only after all four children are
                        // found, and throws ClassCastException for any other root type.
                        return new ComponentDraftTicketHeaderBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ComponentDraftTicketHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot stays false so inflate returns the header root that bind needs. Attaching is
     * done by addView only when asked, and viewGroup must then be non-null.
     */
    public static ComponentDraftTicketHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_draft_ticket_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
