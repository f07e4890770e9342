/*
 * Gives typed access to the phone number fragment layout: a RecyclerView and a BigButtonView under
 * a ConstraintLayout root. bind looks up the list and then the phoneNumberButton child, throwing
 * on the first one missing. inflate builds the layout and delegates to bind.
 */
package com.dallaza.android.feature.userdetails.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.userdetails.R;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;

public final class FragmentPhoneNumberBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    /**
     * Holds the view found by R.id.phoneNumberButton.
     */
    public final BigButtonView button;

    public FragmentPhoneNumberBinding(ConstraintLayout root, RecyclerView list, BigButtonView button) {
        this.root = root;
        this.list = list;
        this.button = button;
    }

    public static FragmentPhoneNumberBinding bind(View view) {
        // i names the failed lookup in the exception; if the list is found but the button is not,
        // the message names R.id.phoneNumberButton.
        int i = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            i = R.id.phoneNumberButton;
            BigButtonView button = (BigButtonView) ViewBindings.findChildViewById(view, R.id.phoneNumberButton);
            if (button != null) {
                return new FragmentPhoneNumberBinding((ConstraintLayout) view, list, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and returns an unattached root.
     */
    public static FragmentPhoneNumberBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.LayoutBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * A true z adds the root to viewGroup, so viewGroup must be non-null then.
     */
    public static FragmentPhoneNumberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_phone_number, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
