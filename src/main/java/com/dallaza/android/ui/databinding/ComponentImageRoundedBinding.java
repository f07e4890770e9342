/*
 * Binds the component_image_rounded layout, whose root is a RoundedImageView, so the binding holds
 * that single view as both its field and its root.
 */
package com.dallaza.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dallaza.dallaza.R;

import bindings.OriginTracker;

public final class ComponentImageRoundedBinding implements OriginTracker {
    @NonNull
    public final RoundedImageView roundedImage;

    public ComponentImageRoundedBinding(@NonNull RoundedImageView rootView2) {
        this.roundedImage = rootView2;
    }

    @NonNull
    public static ComponentImageRoundedBinding bind(@NonNull View rootView) {
        // No children are searched here. A null root raises a NullPointerException with the
        // message "rootView", and a root of another type fails the cast.
        if (rootView != null) {
            return new ComponentImageRoundedBinding((RoundedImageView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ComponentImageRoundedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentImageRoundedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the returned root is the RoundedImageView
        // that bind expects. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.component_image_rounded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.roundedImage;
    }
}
