/*
 * Binds the fragment_snooze_conversation_bottomsheet layout. It keeps the ConstraintLayout root
 * and the one RecyclerView the layout must contain. With only one child to check, bind uses that
 * id directly rather than tracking a changing one. Both inflate overloads inflate the layout
 * detached, optionally attach it and pass it to bind.
 */
package com.dallaza.android.feature.conversations.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentSnoozeConversationBottomsheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentSnoozeConversationBottomsheetBinding(ConstraintLayout constraintLayout,
            RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentSnoozeConversationBottomsheetBinding bind(View view) {
        // A null result means the view has no child with this id, and the code below reports it by
        // resource name.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.fragment_snooze_conversation_bottomsheet_recycler_view);
        if (recyclerView != null) {
            // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new FragmentSnoozeConversationBottomsheetBinding((ConstraintLayout) view, recyclerView);
        }
        // The same id is used again because it is the only view that can be missing.
        String name = view.getResources().getResourceName(R.id.fragment_snooze_conversation_bottomsheet_recycler_view);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static FragmentSnoozeConversationBottomsheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSnoozeConversationBottomsheetBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so this view itself reaches bind; attachToParent true needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_snooze_conversation_bottomsheet, viewGroup, false);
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
