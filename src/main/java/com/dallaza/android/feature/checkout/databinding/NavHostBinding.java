/*
 * Wraps an inflated layout and keeps only its root view. No children are looked up, so bind
 * rejects nothing but a null view. Both inflate overloads inflate the layout detached, optionally
 * add it to a parent and pass it to bind.
 */
package com.dallaza.android.feature.checkout.databinding;

import binding.RootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NavHostBinding implements RootBinding {
    public final View rootView;

    public NavHostBinding(View view) {
        this.rootView = view;
    }

    public static NavHostBinding bind(View view) {
        // A null view is the only failure case, and the message names rootView.
        if (view != null) {
            return new NavHostBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    public static NavHostBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NavHostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so this view itself comes back; attachToParent true requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558716, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.RootBinding
    public final View getRoot() {
        return this.rootView;
    }
}
