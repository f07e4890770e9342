/*
 * A factory with a single method that builds a ComponentViewHolder for a parent ViewGroup;
 * LoadingViewHolder names it as the interface for its AutoFactory-made factory.
 */
package app.ui.components;

import android.view.ViewGroup;

import app.base.ComponentViewHolder;

import app.ui.component.ListItemBase;

import androidx.viewbinding.ViewBinding;

public interface ViewHolderFactory {
    ComponentViewHolder createViewHolder(ViewGroup viewGroup);
}
