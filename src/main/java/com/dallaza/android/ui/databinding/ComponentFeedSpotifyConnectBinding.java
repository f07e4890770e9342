/*
 * Checks that the component_feed_spotify_connect layout contains its six required children, then
 * keeps only its FrameLayout root. The children are close, connect, container, icon, message and
 * title. bind looks each child up by id in that order and throws a NullPointerException naming the
 * first one missing. The child references are not stored, so code using this binding reaches them
 * only through the root.
 */
package com.dallaza.android.ui.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.dallaza.android.ui.legacy.components.view.PillButtonView;
import com.dallaza.dallaza.R;

import bindings.OriginTracker;

public final class ComponentFeedSpotifyConnectBinding implements OriginTracker {
    @NonNull
    public final FrameLayout rootLayout;

    public ComponentFeedSpotifyConnectBinding(@NonNull FrameLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    public static ComponentFeedSpotifyConnectBinding bind(@NonNull View rootView) {
        // i is set to the id of each child just before it is looked up. If close, connect and
        // container are found but icon is not, the thrown message carries the resource name of
        // R.id.icon.
        int i = R.id.close;
        // Each cast result is used only for the null test and then dropped. The check proves the
        // child is present without keeping a reference to it.
        if (((ImageView) ViewFinder.findChildViewById(R.id.close, rootView)) != null) {
            i = R.id.connect;
            if (((PillButtonView) ViewFinder.findChildViewById(R.id.connect, rootView)) != null) {
                i = R.id.container;
                if (((CardView) ViewFinder.findChildViewById(R.id.container, rootView)) != null) {
                    i = R.id.icon;
                    if (((FrameLayout) ViewFinder.findChildViewById(R.id.icon, rootView)) != null) {
                        i = R.id.message;
                        if (((TextView) ViewFinder.findChildViewById(R.id.message, rootView)) != null) {
                            i = R.id.title;
                            if (((TextView) ViewFinder.findChildViewById(R.id.title, rootView)) != null) {
                                // The root is cast to FrameLayout only after all six children
                                // pass, so a missing child is reported first.
                                return new ComponentFeedSpotifyConnectBinding((FrameLayout) rootView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ComponentFeedSpotifyConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentFeedSpotifyConnectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the FrameLayout root. Any attaching is done by
        // addView, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.component_feed_spotify_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
