/*
 * Binds the base fragment's swipe, toolbar and coordinator fields from an inflated view and clears
 * them again on unbind; a null target marks a binding that has already been cleared.
 */
package com.dallaza.android.ui.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.dallaza.android.ui.components.view.TSSwipeRefreshLayout;

import core.app.shared.ui.Id;

import butterknife.internal.Utils;

public class BaseFragment_ViewBinding implements Unbinder {
    public BaseFragment target;

    public BaseFragment_ViewBinding(BaseFragment baseFragment, View view) {
        this.target = baseFragment;
        // swipe is required, so a layout without it makes this lookup throw.
        baseFragment.swipe = Utils.findRequiredViewAsType(view, Id.swipe, "field 'swipe'", TSSwipeRefreshLayout.class);
        // Toolbar and coordinator may be missing from the layout.
        baseFragment.toolbar = Utils.castView(view.findViewById(Id.toolbar), Id.toolbar, "field 'toolbar'", Toolbar.class);
        // A missing view passes through as null, but a view of the wrong type throws.
        baseFragment.coordinator = Utils.castView(view.findViewById(Id.coordinator), Id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        BaseFragment baseFragment = this.target;
        if (baseFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind fails fast.
        this.target = null;
        baseFragment.swipe = null;
        baseFragment.toolbar = null;
        baseFragment.coordinator = null;
    }
}
