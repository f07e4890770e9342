/*
 * Binds the fragment_selling_price layout to a typed holder. Either inflate method inflates the
 * layout and passes the root to bind. bind looks up six child views by ID in a fixed order: the
 * app bar, button, button container, progress bar, recycler view and toolbar. Of these it keeps
 * the button and the recycler view, next to the root cast to ConstraintLayout; the other four are
 * checked for presence only. Any null lookup ends with a NullPointerException naming that ID.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.sell.R;
import com.dallaza.android.feature.sell.ui.compose.progress_bar.DorsaVelProgressBarView;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSellingPriceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BigButtonView button;
    @NonNull
    public final RecyclerView list;

    /**
     * The parameter order (root, list, button) differs from the field order, so a direct caller
     * must not pass them by field position.
     */
    public FragmentSellingPriceBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull BigButtonView bigButtonView) {
        this.rootView = constraintLayout;
        this.button = bigButtonView;
        this.list = recyclerView;
    }

    @NonNull
    public static FragmentSellingPriceBinding bind(@NonNull View view) {
        // missingId tracks the ID about to be looked up. If the app bar and button exist but
        // buttonContainer does not, the thrown message names R.id.buttonContainer.
        int missingId = R.id.appBar;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar)) != null) {
            missingId = R.id.button;
            BigButtonView bigButtonView = (BigButtonView) ViewBindings.findChildViewById(view, R.id.button);
            if (bigButtonView != null) {
                missingId = R.id.buttonContainer;
                // The container is only required to exist; it is not stored.
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.buttonContainer)) != null) {
                    missingId = R.id.progressBar;
                    if (((DorsaVelProgressBarView) ViewBindings.findChildViewById(view, R.id.progressBar)) != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.toolbar;
                            if (((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                                // The root cast throws ClassCastException if the layout's top view
                                // is not a ConstraintLayout.
                                return new FragmentSellingPriceBinding((ConstraintLayout) view, recyclerView, bigButtonView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName converts missingId into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static FragmentSellingPriceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSellingPriceBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach false so layout params can come from it without
        // attaching yet.
        View inflate = layoutInflater.inflate(R.layout.fragment_selling_price, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing child throws while the root is already in
        // viewGroup.
        return bind(inflate);
    }
}
