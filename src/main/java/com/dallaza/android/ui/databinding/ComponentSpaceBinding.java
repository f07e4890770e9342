/*
 * Binds a component_space layout whose FrameLayout root is also exposed as spaceLayout. bind
 * checks for null, casts and builds the binding; inflate inflates the layout and routes its root
 * through bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.android.ui.R;

public final class ComponentSpaceBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout spaceLayout;

    public ComponentSpaceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout spaceLayout) {
        this.rootView = rootView;
        this.spaceLayout = spaceLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSpaceBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, since casting null would succeed and leave both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout view = (FrameLayout) rootView;
        // The same FrameLayout fills both fields, so rootView and spaceLayout refer to one object
        // and changes through either are seen by the other.
        return new ComponentSpaceBinding(view, view);
    }

    @NonNull
    public static ComponentSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.component_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
