/*
 * Binds a layout whose only view is its root, a FragmentContainerView. bind does no child lookup:
 * it casts the given view and stores it twice, as rootView and navHostConversations, so both
 * fields are the same object.
 */
package com.dallaza.android.feature.conversations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.android.feature.conversations.R;

/**
 * Binding of activity_conversations: the root is the nav host that holds the conversation screens.
 */
public final class ActivityConversationsBinding implements ViewBinding {
    public final FragmentContainerView rootView;
    public final FragmentContainerView navHostConversations;

    public ActivityConversationsBinding(FragmentContainerView rootView, FragmentContainerView navHostConversations) {
        this.rootView = rootView;
        this.navHostConversations = navHostConversations;
    }

    public static ActivityConversationsBinding bind(View view) {
        if (view == null) {
            // Casting null succeeds in Java, so without this check a binding with null fields
            // would be built.
            throw new NullPointerException("rootView");
        }
        FragmentContainerView navHost = (FragmentContainerView) view;
        return new ActivityConversationsBinding(navHost, navHost);
    }

    public static ActivityConversationsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityConversationsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params; the view is added
        // below when attachToParent is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_conversations, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
