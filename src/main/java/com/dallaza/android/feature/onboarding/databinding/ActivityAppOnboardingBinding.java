/*
 * Binds the activity_app_onboarding layout, a ConstraintLayout root holding a ViewPager2, a
 * TabLayout, four TextView buttons and two constraint Groups. inflate creates the tree and hands
 * it to bind, which looks up ten children in a fixed order through ViewFinder. Eight of them
 * become public final fields. leftChevron and rightChevron are required but not kept. The first
 * lookup that returns null stops binding with a NullPointerException naming that ID.
 */
package com.dallaza.android.feature.onboarding.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.dallaza.R;

public final class ActivityAppOnboardingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView backButton;

  public final TabLayout dots;

  public final TextView finishButton;

  /**
   * A constraint Group is kept as a field so its referenced views can have their visibility
   * changed together.
   */
  public final Group leftGroup;

  public final TextView nextButton;

  public final Group rightGroup;

  public final TextView skipIntroButton;

  public final ViewPager2 viewPager;

  /**
   * Parameters follow the field order, and bind passes the eight looked-up views in that same
   * order, so reordering fields means updating both places.
   */
  public ActivityAppOnboardingBinding(final ConstraintLayout rootView, final TextView backButton,
      final TabLayout dots, final TextView finishButton, final Group leftGroup,
      final TextView nextButton, final Group rightGroup, final TextView skipIntroButton,
      final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dots = dots;
    this.finishButton = finishButton;
    this.leftGroup = leftGroup;
    this.nextButton = nextButton;
    this.rightGroup = rightGroup;
    this.skipIntroButton = skipIntroButton;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityAppOnboardingBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppOnboardingBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies only layout params; the inflated root is attached by hand when
    // requested, so bind always casts the layout's own ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_app_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppOnboardingBinding bind(final View rootView) {
    int id;
    // Each step sets id and then looks up that view, so a break leaves id on the failing ID; if
    // only viewPager were absent, the nine earlier lookups pass and the message names viewPager.
    missingId: {
      id = R.id.backButton;
      TextView backButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dots;
      TabLayout dots = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (dots == null) {
        break missingId;
      }

      id = R.id.finishButton;
      TextView finishButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (finishButton == null) {
        break missingId;
      }

      // leftChevron is required for bind to succeed but is not passed to the constructor, so no
      // field exposes it.
      id = R.id.leftChevron;
      ImageView leftChevron = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (leftChevron == null) {
        break missingId;
      }

      id = R.id.leftGroup;
      Group leftGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (leftGroup == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nextButton == null) {
        break missingId;
      }

      // As with leftChevron, rightChevron must exist in the layout for binding to succeed, yet it
      // is not stored.
      id = R.id.rightChevron;
      ImageView rightChevron = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (rightChevron == null) {
        break missingId;
      }

      id = R.id.rightGroup;
      Group rightGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (rightGroup == null) {
        break missingId;
      }

      id = R.id.skipIntroButton;
      TextView skipIntroButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (skipIntroButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityAppOnboardingBinding((ConstraintLayout) rootView, backButton, dots,
          finishButton, leftGroup, nextButton, rightGroup, skipIntroButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
