/*
 * Wraps the sell-tickets dialog layout, whose root is a ConstraintLayout holding a RecyclerView,
 * and exposes both. bind requires the recycler to exist, and inflate delegates to bind.
 */
package com.dallaza.android.feature.tickets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentSellTicketsDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentSellTicketsDialogBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * With a single required child there is no id tracking; the error path names the recycler's ID
     * directly. The recycler lookup runs before the root cast. A missing recycler is therefore
     * reported as a NullPointerException even when the root is not a ConstraintLayout.
     */
    public static FragmentSellTicketsDialogBinding bind(View rootView) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fragment_snooze_conversation_bottomsheet_recycler_view);
        if (recyclerView != null) {
            return new FragmentSellTicketsDialogBinding((ConstraintLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fragment_snooze_conversation_bottomsheet_recycler_view)));
    }

    public static FragmentSellTicketsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it. Inflating
     * unattached hands the layout root itself to bind.
     */
    public static FragmentSellTicketsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sell_tickets_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
