/*
 * Binds a LinearLayout-rooted login form to typed references for a TextInputEditText and its
 * TextInputLayout, a BigButtonView, a LoginButton, a ConstraintLayout and a TextView. bind checks
 * seven child IDs one after another, stops at the first absent one and throws with its resource
 * name. Six of the seven become fields; the seventh only has to exist. The inflate overloads
 * inflate the layout with the given parent and pass the root to bind, and getRoot returns that
 * LinearLayout.
 */
package com.dallaza.android.feature.login.databinding;

import L6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;

import n4.a_2;

public final class ComponentLoginBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final BigButtonView bigButtonView;

    @NonNull
    public final LoginButton loginButton;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textView;

    public ComponentLoginBinding(@NonNull LinearLayout linearLayout, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull BigButtonView bigButtonView, @NonNull LoginButton loginButton, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.bigButtonView = bigButtonView;
        this.loginButton = loginButton;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }

    @NonNull
    public static ComponentLoginBinding bind(@NonNull View view) {
        // Each nested check sets missingId just before its lookup, so the message reflects the
        // deepest lookup reached. If the first four views exist but the one at 2131363030 does
        // not, the message names 2131363030 and nothing after it is looked up.
        int missingId = 2131362378;
        TextInputEditText textInputEditText = (TextInputEditText) i_2.b(2131362378, view);
        if (textInputEditText != null) {
            missingId = 2131362379;
            TextInputLayout textInputLayout = (TextInputLayout) i_2.b(2131362379, view);
            if (textInputLayout != null) {
                missingId = 2131362691;
                BigButtonView bigButtonView = (BigButtonView) i_2.b(2131362691, view);
                if (bigButtonView != null) {
                    missingId = 2131362692;
                    LoginButton loginButton = (LoginButton) i_2.b(2131362692, view);
                    if (loginButton != null) {
                        missingId = 2131363030;
                        // Required by the layout but not exposed by the binding
                        TextView requiredTextView = (TextView) i_2.b(2131363030, view);
                        if (requiredTextView != null) {
                            missingId = 2131363046;
                            ConstraintLayout constraintLayout = (ConstraintLayout) i_2.b(2131363046, view);
                            if (constraintLayout != null) {
                                missingId = 2131363143;
                                TextView textView = (TextView) i_2.b(2131363143, view);
                                if (textView != null) {
                                    // This line is reached only when all seven lookups are
                                    // non-null. The result found at 2131363030 is dropped, so the
                                    // binding exposes six child views plus the root.
                                    return new ComponentLoginBinding((LinearLayout) view, textInputEditText, textInputLayout, bigButtonView, loginButton, constraintLayout, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here. getResourceName turns missingId into the resource's name,
        // so the message identifies the view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ComponentLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. Adding the view manually when attachToParent is true
        // still lets bind receive the inflated root rather than the parent.
        View inflate = layoutInflater.inflate(2131558511, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
