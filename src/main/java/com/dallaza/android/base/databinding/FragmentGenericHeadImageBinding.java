/*
 * Binds a layout that is inflated directly into a parent and checks that it has an image child.
 * The parent itself becomes the binding's root.
 */
package com.dallaza.android.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentGenericHeadImageBinding implements ViewBinding {
    public final View rootView;

    public FragmentGenericHeadImageBinding(View view) {
        this.rootView = view;
    }

    public static FragmentGenericHeadImageBinding bind(View view) {
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.image)) != null) {
            return new FragmentGenericHeadImageBinding(view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
    }

    /**
     * The layout is inflated into viewGroup with attachment, so its contents become children of
     * the parent. bind therefore looks for the image under the parent and wraps the parent. A null
     * parent is rejected up front because there is no separate root to return.
     */
    public static FragmentGenericHeadImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(R.layout.fragment_generic_head_image, viewGroup);
        return bind(viewGroup);
    }

    @Override // binding.RootViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
