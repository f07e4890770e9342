package app.ui.components;

import android.view.View;

import app.ui.component.DescriptionFieldItem;

/**
 * Bound to one DescriptionFieldItem; a null item makes onClick throw NullPointerException when it
 * is dereferenced.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final DescriptionFieldItem presenter;

    public ActionClickListener(DescriptionFieldItem presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        DescriptionFieldItem presenter = this.presenter;
        // Only checks that the item is set; the click triggers nothing else.
        presenter.getClass();
    }
}
