/*
 * Binds the fragment_email_verification_execution layout to a holder of its ConstraintLayout root,
 * two buttons, a recycler view and a swipe-refresh layout. Either inflate method inflates the
 * layout and passes the root to bind. bind looks up five IDs through ViewFinder in a fixed order
 * and keeps every view except the buttons container, which is checked for presence only. The field
 * names are generic, while the IDs say what each button is, so the mapping in bind is the
 * reference. Any null lookup ends binding with a NullPointerException naming that ID.
 */
package com.dallaza.android.feature.userdetails.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.userdetails.R;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentEmailVerificationExecutionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the view found under R.id.buttonChangeEmail.
     */
    @NonNull
    public final BigButtonView firstButton;
    /**
     * Holds the view found under R.id.buttonGrabTicket.
     */
    @NonNull
    public final BigButtonView secondButton;
    /**
     * Holds the view found under R.id.recyclerView; the field name differs from the ID.
     */
    @NonNull
    public final RecyclerView list;
    /**
     * Holds the view found under R.id.swipeRefresh.
     */
    @NonNull
    public final TSSwipeRefreshLayout swipeRefresh;

    /**
     * The argument order is root, change-email button, grab-ticket button, recycler view, swipe
     * refresh; swapping the two buttons would silently swap firstButton and secondButton.
     */
    public FragmentEmailVerificationExecutionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BigButtonView bigButtonView, @NonNull BigButtonView bigButtonView2, @NonNull RecyclerView recyclerView, @NonNull TSSwipeRefreshLayout tSSwipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.firstButton = bigButtonView;
        this.secondButton = bigButtonView2;
        this.list = recyclerView;
        this.swipeRefresh = tSSwipeRefreshLayout;
    }

    @NonNull
    public static FragmentEmailVerificationExecutionBinding bind(@NonNull View view) {
        // missingId is set before each lookup. If both buttons exist but the container does not,
        // the message names R.id.buttonsContainer.
        int missingId = R.id.buttonChangeEmail;
        BigButtonView bigButtonView = (BigButtonView) ViewFinder.findChildViewById(R.id.buttonChangeEmail, view);
        if (bigButtonView != null) {
            missingId = R.id.buttonGrabTicket;
            BigButtonView bigButtonView2 = (BigButtonView) ViewFinder.findChildViewById(R.id.buttonGrabTicket, view);
            if (bigButtonView2 != null) {
                missingId = R.id.buttonsContainer;
                // The container must exist but is not stored.
                if (((LinearLayoutCompat) ViewFinder.findChildViewById(R.id.buttonsContainer, view)) != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, view);
                    if (recyclerView != null) {
                        missingId = R.id.swipeRefresh;
                        TSSwipeRefreshLayout tSSwipeRefreshLayout = (TSSwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeRefresh, view);
                        if (tSSwipeRefreshLayout != null) {
                            // The root cast throws ClassCastException if the top view is not a
                            // ConstraintLayout.
                            return new FragmentEmailVerificationExecutionBinding((ConstraintLayout) view, bigButtonView, bigButtonView2, recyclerView, tSSwipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name of missingId forms the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static FragmentEmailVerificationExecutionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEmailVerificationExecutionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach false so layout params come from it; attaching happens
        // only on request.
        View inflate = layoutInflater.inflate(R.layout.fragment_email_verification_execution, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing child throws while the root is already added to
        // viewGroup.
        return bind(inflate);
    }
}
