/*
 * Binds a layout whose root is a FrameLayoutIgnorePaddings and which must contain a
 * FollowableEntityView child, though the binding keeps only the root. bind checks the child
 * through S_2.b with one id, then casts the root. inflate creates the tree, optionally adds it to
 * the parent and calls bind.
 */
package com.dallaza.android.ui.databinding;

import X4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallaza.android.ui.legacy.components.view.FollowableEntityView;
import com.dallaza.android.ui.legacy.components.view.FrameLayoutIgnorePaddings;

import l5.S_2;

public final class ComponentFollowableEntityBinding implements a_2 {

    public final FrameLayoutIgnorePaddings rootView;

    public ComponentFollowableEntityBinding(FrameLayoutIgnorePaddings frameLayoutIgnorePaddings) {
        this.rootView = frameLayoutIgnorePaddings;
    }

    public static ComponentFollowableEntityBinding bind(View view) {
        // The child is needed only for this null check. When it is absent, the exception message
        // carries the resource name of the same id that was checked.
        if (((FollowableEntityView) S_2.b(2131362404, view)) != null) {
            return new ComponentFollowableEntityBinding((FrameLayoutIgnorePaddings) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362404)));
    }

    public static ComponentFollowableEntityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ComponentFollowableEntityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(2131558478, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
