/*
 * Wraps the ticket viewer screen, whose root is a CoordinatorLayout, and exposes nine child views.
 * These are a content frame, title and subtitle text views, an info layout, a progress bar, a
 * footnote view, a price view, a share button and the toolbar. Unlike the ViewBinding-based
 * classes here, it implements RootBinding and finds children with ViewLookup.findChildView,
 * passing integer resource IDs instead of R.id constants. bind follows the same nested pattern and
 * either returns a full binding or throws naming the first missing child. inflate loads the layout
 * by integer ID and hands its root to bind.
 */
package com.dallaza.android.feature.tickets.databinding;

import viewutil.ViewLookup;

import binding.RootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dallaza.android.feature.tickets.ui.view.ShareButton;
import com.dallaza.android.ui.legacy.unofficial.view.ScreenFootnoteView;

public final class FragmentTicketViewerBinding implements RootBinding {
    public final CoordinatorLayout rootView;
    public final FrameLayout contentFrame;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout infoLayout;
    public final ProgressBar progressBar;
    public final ScreenFootnoteView footnoteView;
    public final TextView priceView;
    public final ShareButton shareButton;
    public final Toolbar toolbar;

    public FragmentTicketViewerBinding(CoordinatorLayout rootView, FrameLayout contentFrame, TextView titleView, TextView subtitleView, ConstraintLayout infoLayout, ProgressBar progressBar, ScreenFootnoteView footnoteView, TextView priceView, ShareButton shareButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.footnoteView = footnoteView;
        this.priceView = priceView;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Each integer appears twice, once in id and once in the lookup call. Changing one without the
     * other makes the error message name the wrong view. Lookups run in ascending ID order:
     * content frame, root cast, title, subtitle, info layout, a second frame layout, progress bar,
     * footnote, price, share button and toolbar. All ten lookups must succeed before the
     * constructor runs, and textView3 becomes priceView.
     */
    public static FragmentTicketViewerBinding bind(View rootView) {
        int id = 2131362238;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildView(2131362238, rootView);
        if (frameLayout != null) {
            // The root cast follows the first successful lookup. A wrong root type therefore
            // surfaces as ClassCastException only once the content frame is found.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = 2131362380;
            TextView textView = (TextView) ViewLookup.findChildView(2131362380, rootView);
            if (textView != null) {
                id = 2131362549;
                TextView textView2 = (TextView) ViewLookup.findChildView(2131362549, rootView);
                if (textView2 != null) {
                    id = 2131362803;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildView(2131362803, rootView);
                    if (constraintLayout != null) {
                        id = 2131362830;
                        FrameLayout frameLayout2 = (FrameLayout) ViewLookup.findChildView(2131362830, rootView);
                        if (frameLayout2 != null) {
                            id = 2131362876;
                            ProgressBar progressBar = (ProgressBar) ViewLookup.findChildView(2131362876, rootView);
                            if (progressBar != null) {
                                id = 2131362919;
                                ScreenFootnoteView screenFootnoteView = (ScreenFootnoteView) ViewLookup.findChildView(2131362919, rootView);
                                if (screenFootnoteView != null) {
                                    id = 2131362970;
                                    TextView textView3 = (TextView) ViewLookup.findChildView(2131362970, rootView);
                                    if (textView3 != null) {
                                        id = 2131362977;
                                        ShareButton shareButton = (ShareButton) ViewLookup.findChildView(2131362977, rootView);
                                        if (shareButton != null) {
                                            id = 2131363147;
                                            Toolbar toolbar = (Toolbar) ViewLookup.findChildView(2131363147, rootView);
                                            if (toolbar != null) {
                                                return new FragmentTicketViewerBinding(coordinatorLayout, frameLayout, textView, textView2, constraintLayout, progressBar, screenFootnoteView, textView3, shareButton, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer in id into its full resource name for the message. It
        // throws Resources.NotFoundException instead if that integer is not a resource known to
        // rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentTicketViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The layout is inflated unattached so bind receives the layout root rather than parent.
     * parent must be non-null when attachToParent is true.
     */
    public static FragmentTicketViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558607, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
