/*
 * Wraps the ticket error view, whose root is a FrameLayout, and exposes a retry pill button, an
 * image, a progress bar and two text views. bind looks up five children in a fixed order, casting
 * the root after the first, and throws a NullPointerException naming the first missing child.
 * inflate creates the layout and passes its root to bind.
 */
package com.dallaza.android.feature.tickets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallaza.android.ui.legacy.components.view.PillButtonView;

public final class ViewTicketErrorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final PillButtonView retryButton;
    public final ImageView imageView;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final TextView messageView;

    public ViewTicketErrorBinding(FrameLayout rootView, PillButtonView retryButton, ImageView imageView, TextView titleView, ProgressBar progressBar, TextView messageView) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The pill button under R.id.pillButtonView becomes retryButton. The text view under
     * R.id.component_message_text_view_2 becomes titleView, and the one under R.id.titleText
     * becomes messageView. id tracks the current lookup, so a missing progress bar yields a
     * message built from R.id.progressBar_2.
     */
    public static ViewTicketErrorBinding bind(View rootView) {
        int id = R.id.pillButtonView;
        PillButtonView pillButtonView = (PillButtonView) ViewBindings.findChildViewById(rootView, R.id.pillButtonView);
        if (pillButtonView != null) {
            // The cast runs only after the pill button is found. A root that is not a FrameLayout
            // then fails with ClassCastException rather than the missing-view error.
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (imageView != null) {
                id = R.id.component_message_text_view_2;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.component_message_text_view_2);
                if (textView != null) {
                    id = R.id.progressBar_2;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar_2);
                    if (progressBar != null) {
                        id = R.id.titleText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                        if (textView2 != null) {
                            return new ViewTicketErrorBinding(frameLayout, pillButtonView, imageView, textView, progressBar, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewTicketErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Unattached inflation returns the layout
     * root for bind instead of parent.
     */
    public static ViewTicketErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_ticket_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
