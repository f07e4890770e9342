/*
 * Binds the component_html layout, whose root is a single TextView stored in both rootView and
 * textView. bind rejects a null view and casts it. Both inflate overloads inflate the layout
 * detached, optionally add it to viewGroup, and call bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ComponentHtmlBinding implements ViewBinding {

    public final TextView rootView;

    public final TextView textView;

    public ComponentHtmlBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.textView = textView2;
    }

    public static ComponentHtmlBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new ComponentHtmlBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static ComponentHtmlBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with attachToRoot false keeps the returned view the TextView itself, which bind
     * requires; attaching happens separately through addView.
     */
    public static ComponentHtmlBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.component_html, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
