/*
 * Binds the fragment_conversations layout, a CoordinatorLayout root that must contain an app bar,
 * a ViewPager2, a TabLayout and a Toolbar. The app bar is only checked; the pager, tab layout and
 * toolbar are stored for the caller to use. bind walks the ids in a fixed order and reports the
 * first one missing. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent and hand it to bind.
 */
package com.dallaza.android.feature.conversations.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentConversationsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * The pager and the tab layout are held as separate fields; this binding does not link them.
     */
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    public FragmentConversationsBinding(CoordinatorLayout coordinatorLayout, ViewPager2 viewPager2,
            TabLayout tabLayout, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.viewPager = viewPager2;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public static FragmentConversationsBinding bind(View view) {
        // id follows the lookup in progress. So a missing toolbar_2 produces a message naming
        // toolbar_2 after the earlier three lookups passed.
        int id = R.id.fragment_conversations_app_bar_layout;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.fragment_conversations_app_bar_layout)) != null) {
            id = R.id.fragment_conversations_view_pager2;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.fragment_conversations_view_pager2);
            if (viewPager2 != null) {
                id = R.id.fragment_conversations_tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.fragment_conversations_tab_layout);
                if (tabLayout != null) {
                    id = R.id.toolbar_2;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_2);
                    if (toolbar != null) {
                        // Reached only when all four children are present; a root that is not a
                        // CoordinatorLayout throws ClassCastException.
                        return new FragmentConversationsBinding((CoordinatorLayout) view, viewPager2, tabLayout,
                                toolbar);
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static FragmentConversationsBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attaching, so the view comes back loose for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentConversationsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated detached so this view itself is returned; adding it by hand when attachToParent
        // is true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_conversations, viewGroup, false);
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
