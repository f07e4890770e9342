/*
 * Binds the fragment_email_verification layout to a holder of its ConstraintLayout root, a
 * recycler view and one button. Either inflate method inflates the layout and hands the root to
 * bind. bind looks up R.id.recyclerView and then R.id.verificationButton through ViewFinder and
 * keeps both. A null lookup ends binding with a NullPointerException naming that ID.
 */
package com.dallaza.android.feature.userdetails.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.userdetails.R;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;

import androidx.viewbinding.ViewBinding;

public final class FragmentEmailVerificationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the view found under R.id.verificationButton; the field name differs from the ID.
     */
    @NonNull
    public final BigButtonView button;
    /**
     * Holds the view found under R.id.recyclerView.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * The parameter order (root, recycler view, button) differs from the field declaration order.
     */
    public FragmentEmailVerificationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull BigButtonView bigButtonView) {
        this.rootView = constraintLayout;
        this.list = recyclerView;
        this.button = bigButtonView;
    }

    @NonNull
    public static FragmentEmailVerificationBinding bind(@NonNull View view) {
        // missingId holds the ID being sought. If the recycler view exists but the button does
        // not, the message names R.id.verificationButton.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, view);
        if (recyclerView != null) {
            missingId = R.id.verificationButton;
            BigButtonView bigButtonView = (BigButtonView) ViewFinder.findChildViewById(R.id.verificationButton, view);
            if (bigButtonView != null) {
                // The root cast throws ClassCastException if the top view is not a
                // ConstraintLayout.
                return new FragmentEmailVerificationBinding((ConstraintLayout) view, recyclerView, bigButtonView);
            }
        }
        // Reached only after a null lookup; getResourceName gives the readable name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach false so layout params come from it; attaching is left
        // to attachToParent.
        View inflate = layoutInflater.inflate(R.layout.fragment_email_verification, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
