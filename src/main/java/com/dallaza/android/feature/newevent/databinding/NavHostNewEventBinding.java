/*
 * Binds the nav_host_new_event layout, exposing only its root view with no typed children. inflate
 * creates the tree and passes it to bind, which only checks that the root is non-null.
 */
package com.dallaza.android.feature.newevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dallaza.dallaza.R;

public final class NavHostNewEventBinding implements ViewBinding {
    public final View rootView;

    public NavHostNewEventBinding(final View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static NavHostNewEventBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavHostNewEventBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The root type is left as plain View, so any top-level element in this layout binds
        // without a cast.
        View root = inflater.inflate(R.layout.nav_host_new_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavHostNewEventBinding bind(final View rootView) {
        // bind looks up no child views, so a null root is the only input it rejects, with a
        // NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new NavHostNewEventBinding(rootView);
    }
}
