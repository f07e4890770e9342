package app.ui.components;

import android.view.View;

import app.base.ComponentViewHolder;

import app.ui.component.HeaderComponent;

import com.google.auto.factory.AutoFactory;

import com.dallaza.android.ui.databinding.SectionLoadingBinding;

/**
 * AutoFactory generates a factory class implementing ViewHolderFactory; this holder keeps no state
 * beyond the base class.
 */
@AutoFactory(implementing = ViewHolderFactory.class)
public final class LoadingViewHolder extends ComponentViewHolder {
    public LoadingViewHolder(View view) {
        super(view);
    }

    // The loading row shows its spinner alone: there is nothing of the model to bind.
    @Override
    public void bind(Object model) {
    }
}
