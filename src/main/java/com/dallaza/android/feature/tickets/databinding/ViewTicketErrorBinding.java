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

/**
 * Binding for an error state with a retry button, image, title, progress bar and message. Every
 * field is non-null once bind returns.
 */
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

    public static ViewTicketErrorBinding bind(View rootView) {
        // id follows each lookup so the exception names the first view that was null; the five
        // checks run in a fixed order and stop at the first failure.
        int id = 2131362034;
        PillButtonView pillButtonView = (PillButtonView) ViewBindings.findChildViewById(rootView, 2131362034);
        if (pillButtonView != null) {
            // The cast runs after the retry button lookup; other root types fail with
            // ClassCastException.
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = 2131362531;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362531);
            if (imageView != null) {
                id = 2131362701;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131362701);
                if (textView != null) {
                    id = 2131362877;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362877);
                    if (progressBar != null) {
                        id = 2131363129;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131363129);
                        if (textView2 != null) {
                            return new ViewTicketErrorBinding(frameLayout, pillButtonView, imageView, textView, progressBar, textView2);
                        }
                    }
                }
            }
        }
        // Thrown as an unchecked NullPointerException, so callers get no compile-time prompt to
        // handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewTicketErrorBinding inflate(LayoutInflater inflater) {
        // A null parent means the XML root's layout params are ignored.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewTicketErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Added to parent before bind, so a failed bind leaves the view attached.
        View root = inflater.inflate(2131558801, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
