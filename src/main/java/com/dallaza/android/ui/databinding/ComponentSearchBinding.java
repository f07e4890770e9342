/*
 * Binds a component_search layout: a LinearLayout root holding two images, a progress bar and an
 * edit text, each kept in a final field. bind searches the root for the four ids in a fixed order
 * and stops at the first one that is absent, throwing with its resource name. The inflate
 * overloads inflate the layout and feed its root into bind, so the same checks apply however the
 * binding is made.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dallaza.android.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentSearchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView firstImage;

    /**
     * Filled from the icon_image id, and the view found there must be an AppCompatImageView
     * because bind casts it to that type.
     */
    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EditText searchEditText;

    public ComponentSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
            @NonNull AppCompatImageView secondImage, @NonNull ProgressBar progressBar, @NonNull EditText searchEditText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.progressBar = progressBar;
        this.searchEditText = searchEditText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSearchBinding bind(@NonNull View rootView) {
        // id is set before every lookup so that, after a break out of the block, it names the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.first_image;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.icon_image;
            // If the view under icon_image is not an AppCompatImageView, this cast throws
            // ClassCastException, after first_image has already been found.
            AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            // The root is cast last, once all four children are found; a root that is not a
            // LinearLayout fails here.
            return new ComponentSearchBinding((LinearLayout) rootView, firstImage, secondImage, progressBar,
                    searchEditText);
        }
        // Example: with first_image and icon_image present but progress_bar absent, id holds
        // R.id.progress_bar and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; when attachToParent is true it must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.component_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
