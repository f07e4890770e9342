/*
 * Binds a layout whose root is a SearchBar, held both as rootView and as searchBar because there
 * is no child to resolve. inflate creates the view from its layout resource without attaching it,
 * optionally adds it to viewGroup, and hands it to bind. bind rejects null and casts anything
 * else.
 */
package com.dallaza.android.ui.databinding;

import X4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallaza.android.ui.legacy.components.view.SearchBar;

public final class ComponentDropDownSearchBinding implements a_2 {

    public final SearchBar rootView;

    public final SearchBar searchBar;

    public ComponentDropDownSearchBinding(SearchBar searchBar, SearchBar searchBar2) {
        this.rootView = searchBar;
        this.searchBar = searchBar2;
    }

    public static ComponentDropDownSearchBinding bind(View view) {
        if (view != null) {
            // A non-null view of another type throws ClassCastException here, not the rootView
            // NullPointerException.
            SearchBar searchBar = (SearchBar) view;
            return new ComponentDropDownSearchBinding(searchBar, searchBar);
        }
        throw new NullPointerException("rootView");
    }

    public static ComponentDropDownSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ComponentDropDownSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(2131558477, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
