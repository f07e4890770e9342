/*
 * Wraps the imported-ticket viewer screen, whose root is a CoordinatorLayout, and exposes a title,
 * a content frame, a progress bar, two text views and a toolbar. bind walks eight child lookups in
 * a fixed order, each nested behind the previous non-null check. It either returns a complete
 * binding or throws naming the first missing view. The two inflate overloads create the layout
 * from R.layout.fragment_imported_ticket_viewer and hand the root to bind, optionally attaching it
 * to a parent first.
 */
package com.dallaza.android.feature.tickets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FragmentImportedTicketViewerBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TextView titleView;
    public final FrameLayout contentFrame;
    public final ProgressBar progressBar;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    public final Toolbar toolbar;

    public FragmentImportedTicketViewerBinding(CoordinatorLayout rootView, TextView titleView, FrameLayout contentFrame, ProgressBar progressBar, TextView primaryTextView, TextView secondaryTextView, Toolbar toolbar) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The check order is a text view, a constraint layout and a frame layout, then the root cast,
     * then a second text view, a second frame layout, the progress bar, two more text views and
     * the toolbar. All eight lookups must succeed. The constructor receives textView as titleView,
     * frameLayout as contentFrame, and textView3 and textView4 as primaryTextView and
     * secondaryTextView.
     */
    public static FragmentImportedTicketViewerBinding bind(View rootView) {
        int id = R.id.fragment_imported_ticket_viewer_text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_imported_ticket_viewer_text_view);
        if (textView != null) {
            id = R.id.fragment_imported_ticket_viewer_constraint_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_imported_ticket_viewer_constraint_layout);
            if (constraintLayout != null) {
                id = R.id.fragment_imported_ticket_viewer_frame_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_imported_ticket_viewer_frame_layout);
                if (frameLayout != null) {
                    // The root cast comes after three successful lookups. A root that is not a
                    // CoordinatorLayout only surfaces as ClassCastException once those children
                    // are found.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                    id = R.id.fragment_imported_ticket_viewer_text_view_2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_imported_ticket_viewer_text_view_2);
                    if (textView2 != null) {
                        id = R.id.fragment_imported_ticket_viewer_frame_layout_2;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_imported_ticket_viewer_frame_layout_2);
                        if (frameLayout2 != null) {
                            // The same ID is looked up as an ImageView by
                            // ComponentTicketInProgressBinding. Each lookup searches only below
                            // its own root, so the ProgressBar cast here applies to whichever view
                            // carries the ID in this layout.
                            id = R.id.activity_contact_help_progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.activity_contact_help_progress_bar);
                            if (progressBar != null) {
                                id = R.id.fragment_imported_ticket_viewer_text_view_3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_imported_ticket_viewer_text_view_3);
                                if (textView3 != null) {
                                    id = R.id.fragment_imported_ticket_viewer_text_view_4;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_imported_ticket_viewer_text_view_4);
                                    if (textView4 != null) {
                                        id = R.id.toolbar_2;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_2);
                                        if (toolbar != null) {
                                            return new FragmentImportedTicketViewerBinding(coordinatorLayout, textView, frameLayout, progressBar, textView3, textView4, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed. If the toolbar is the only missing child, id is
        // R.id.toolbar_2 and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentImportedTicketViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating with attachToRoot false
     * returns the new root rather than parent, which is what bind expects, while parent still
     * supplies layout params.
     */
    public static FragmentImportedTicketViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_imported_ticket_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
