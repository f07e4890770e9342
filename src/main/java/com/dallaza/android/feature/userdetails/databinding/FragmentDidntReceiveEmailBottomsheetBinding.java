/*
 * Binds the fragment_didnt_receive_email_bottomsheet layout to a holder of its LinearLayoutCompat
 * root and three BigButtonView buttons. Either inflate method inflates the layout and hands the
 * root to bind. bind looks up firstButton, secondButton and thirdButton through ViewFinder in that
 * order and stores each one. The first lookup that returns null ends binding with a
 * NullPointerException naming its ID.
 */
package com.dallaza.android.feature.userdetails.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallaza.android.feature.userdetails.R;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;

import androidx.viewbinding.ViewBinding;

public final class FragmentDidntReceiveEmailBottomsheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    /**
     * Holds the view found under R.id.firstButton; the second and third fields map the same way to
     * R.id.secondButton and R.id.thirdButton.
     */
    @NonNull
    public final BigButtonView firstButton;
    @NonNull
    public final BigButtonView secondButton;
    @NonNull
    public final BigButtonView thirdButton;

    /**
     * The buttons are taken in first, second, third order; swapping arguments silently swaps which
     * field holds which button.
     */
    public FragmentDidntReceiveEmailBottomsheetBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull BigButtonView bigButtonView, @NonNull BigButtonView bigButtonView2, @NonNull BigButtonView bigButtonView3) {
        this.rootView = linearLayoutCompat;
        this.firstButton = bigButtonView;
        this.secondButton = bigButtonView2;
        this.thirdButton = bigButtonView3;
    }

    @NonNull
    public static FragmentDidntReceiveEmailBottomsheetBinding bind(@NonNull View view) {
        // missingId is set before each lookup. If the first two buttons are found but not the
        // third, the message names R.id.thirdButton.
        int missingId = R.id.firstButton;
        BigButtonView bigButtonView = (BigButtonView) ViewFinder.findChildViewById(R.id.firstButton, view);
        if (bigButtonView != null) {
            missingId = R.id.secondButton;
            BigButtonView bigButtonView2 = (BigButtonView) ViewFinder.findChildViewById(R.id.secondButton, view);
            if (bigButtonView2 != null) {
                missingId = R.id.thirdButton;
                BigButtonView bigButtonView3 = (BigButtonView) ViewFinder.findChildViewById(R.id.thirdButton, view);
                if (bigButtonView3 != null) {
                    // The root cast throws ClassCastException if the top view is not a
                    // LinearLayoutCompat.
                    return new FragmentDidntReceiveEmailBottomsheetBinding((LinearLayoutCompat) view, bigButtonView, bigButtonView2, bigButtonView3);
                }
            }
        }
        // Reached only after a null lookup; the resource name of missingId forms the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static FragmentDidntReceiveEmailBottomsheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDidntReceiveEmailBottomsheetBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach false so layout params come from it; attaching happens
        // only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_didnt_receive_email_bottomsheet, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing button throws while the root is already in
        // viewGroup.
        return bind(inflate);
    }
}
