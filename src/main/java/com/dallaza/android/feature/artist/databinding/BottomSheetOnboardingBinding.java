/*
 * Binds the onboarding bottom sheet layout and, unlike the plainer bindings, keeps three children:
 * the avatar image, the action button and the header text. bind checks seven views in order, holds
 * the three it keeps in locals, and builds the binding only when all seven are present. inflate
 * creates the view detached, adds it to the parent when requested and passes it to bind.
 */
package com.dallaza.android.feature.artist.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.ui.legacy.components.view.BigButtonView;
import com.dallaza.dallaza.R;

import binding.RootViewBinding;

public final class BottomSheetOnboardingBinding implements RootViewBinding {
    /**
     * Comes from the view with ID artistAvatar.
     */
    public final AppCompatImageView avatarView;
    /**
     * Comes from the view with ID button.
     */
    public final BigButtonView actionButton;
    /**
     * Comes from the view with ID header. The separate explanation text is checked but not stored.
     */
    public final TextView headerText;
    public final ConstraintLayout rootView;

    public BottomSheetOnboardingBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, BigButtonView bigButtonView, TextView textView) {
        this.rootView = constraintLayout;
        this.avatarView = appCompatImageView;
        this.actionButton = bigButtonView;
        this.headerText = textView;
    }

    /**
     * The root is cast only after the avatar and badge checks, so a root that is not a
     * ConstraintLayout throws ClassCastException only once those three pass. i tracks the current
     * ID: if the header is found but the headerBarrier Barrier is missing, the message names
     * headerBarrier. The badge background, badge icon, explanation and barrier must exist even
     * though they are not stored.
     */
    public static BottomSheetOnboardingBinding bind(View view) {
        int i = R.ViewId.artistAvatar;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(i, view);
        if (appCompatImageView != null) {
            i = R.ViewId.badgeBackground;
            if (((AppCompatImageView) ViewFinder.findChildViewById(i, view)) != null) {
                i = R.ViewId.badgeIcon;
                if (((AppCompatImageView) ViewFinder.findChildViewById(i, view)) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.ViewId.button;
                    BigButtonView bigButtonView = (BigButtonView) ViewFinder.findChildViewById(i, view);
                    if (bigButtonView != null) {
                        i = R.ViewId.explanation;
                        if (((TextView) ViewFinder.findChildViewById(i, view)) != null) {
                            i = R.ViewId.header;
                            TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
                            if (textView != null) {
                                i = R.ViewId.headerBarrier;
                                if (((Barrier) ViewFinder.findChildViewById(i, view)) != null) {
                                    return new BottomSheetOnboardingBinding(constraintLayout, appCompatImageView, bigButtonView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BottomSheetOnboardingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.RootViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot stays false so inflate returns the sheet's own root for bind. The parent is
     * used only for layout params unless z adds the view to it.
     */
    public static BottomSheetOnboardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_onboarding, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
