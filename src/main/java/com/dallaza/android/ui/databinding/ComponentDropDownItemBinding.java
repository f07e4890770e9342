/*
 * Binds the component_drop_down_item layout, whose root is itself a TextView with no children to
 * look up. bind casts the root and stores it in both rootView and textView. The inflate overloads
 * create it from the layout resource and pass it to bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ComponentDropDownItemBinding implements ViewBinding {

    public final TextView rootView;

    public final TextView textView;

    public ComponentDropDownItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.textView = textView2;
    }

    public static ComponentDropDownItemBinding bind(View view) {
        // A null view is rejected with a NullPointerException whose message is just rootView,
        // before the cast is tried.
        if (view != null) {
            TextView textView = (TextView) view;
            return new ComponentDropDownItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static ComponentDropDownItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ComponentDropDownItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.component_drop_down_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
