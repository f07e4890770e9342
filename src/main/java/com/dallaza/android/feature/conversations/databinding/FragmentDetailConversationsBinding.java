/*
 * Binds the fragment_detail_conversations layout, whose root is a LinearLayout. It finds and
 * stores two children, a RecyclerView and a TSSwipeRefreshLayout. bind looks them up in that order
 * and throws, naming the first one absent. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent and then bind it.
 */
package com.dallaza.android.feature.conversations.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

public final class FragmentDetailConversationsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TSSwipeRefreshLayout swipeRefreshLayout;

    public FragmentDetailConversationsBinding(LinearLayout linearLayout, RecyclerView recyclerView,
            TSSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FragmentDetailConversationsBinding bind(View view) {
        // The RecyclerView is found under fragment_snooze_conversation_bottomsheet_recycler_view.
        // FragmentSnoozeConversationBottomsheetBinding looks up the same id in its own layout. If
        // this child is missing, the error names that id.
        int id = R.id.fragment_snooze_conversation_bottomsheet_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.fragment_snooze_conversation_bottomsheet_recycler_view);
        if (recyclerView != null) {
            id = R.id.swipeRefreshLayout;
            TSSwipeRefreshLayout swipeRefreshLayout = (TSSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
            if (swipeRefreshLayout != null) {
                // Reached only when both children are found; the root must be a LinearLayout or
                // the cast throws ClassCastException.
                return new FragmentDetailConversationsBinding((LinearLayout) view, recyclerView, swipeRefreshLayout);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static FragmentDetailConversationsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentDetailConversationsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot is false so the new view is returned itself; attachToParent true requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_detail_conversations, viewGroup, false);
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
