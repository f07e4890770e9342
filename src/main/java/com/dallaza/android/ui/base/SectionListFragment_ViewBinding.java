/*
 * Extends the base binding with the recyclerView field, keeping its own target so unbind can clear
 * recyclerView before the base fields.
 */
package com.dallaza.android.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import core.app.shared.resources.ResourceIds;

import v1.c.c;

public class SectionListFragment_ViewBinding extends BaseFragment_ViewBinding {
    public SectionListFragment target;

    public SectionListFragment_ViewBinding(SectionListFragment sectionListFragment, View view) {
        super(sectionListFragment, view);
        this.target = sectionListFragment;
        sectionListFragment.recyclerView = c.d(view, ResourceIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SectionListFragment sectionListFragment = this.target;
        if (sectionListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        sectionListFragment.recyclerView = null;
        // super.unbind clears swipe, toolbar and coordinator, and throws if its own target was
        // already cleared.
        super.unbind();
    }
}
