/*
 * Binds a ConstraintLayout-rooted layout to a typed reference for its single RecyclerView. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks the RecyclerView up
 * by ID and throws with its resource name if it is absent. getRoot returns the ConstraintLayout.
 */
package com.dallaza.android.feature.login.databinding;

import L6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n4.a_2;

public final class FragmentLoginBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentLoginBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        // With only one required child there is no missingId tracking. The same literal ID appears
        // again in the exception below, so both must change together.
        RecyclerView recyclerView = (RecyclerView) i_2.b(2131362030, view);
        if (recyclerView != null) {
            return new FragmentLoginBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362030)));
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A null viewGroup is accepted here when attachToParent is false.
        View inflate = layoutInflater.inflate(2131558609, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
