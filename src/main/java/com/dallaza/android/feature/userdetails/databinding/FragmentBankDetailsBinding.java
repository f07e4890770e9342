/*
 * Binds the fragment_bank_details layout, whose root is itself a RecyclerView, so no child lookups
 * are needed. bind only checks the view for null and casts it.
 */
package com.dallaza.android.feature.userdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.userdetails.R;

public final class FragmentBankDetailsBinding implements ViewBinding {
    /**
     * rootView and recyclerView point to the same RecyclerView, since bind passes one object for
     * both constructor arguments.
     */
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    public FragmentBankDetailsBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.recyclerView = recyclerView2;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * A null view throws NullPointerException with the message "rootView"; a non-null view that is
     * not a RecyclerView throws ClassCastException at the cast.
     */
    public static FragmentBankDetailsBinding bind(View view) {
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new FragmentBankDetailsBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    public static FragmentBankDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentBankDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_bank_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
