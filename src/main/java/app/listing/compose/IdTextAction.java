/*
 * Defers a call to ListingViewModel.start with a stored ID and two texts until the action is
 * invoked.
 */
package app.listing.compose;

import com.dallaza.android.core.model.id.ID;

import tasks.Function0;

import base.Unit;

public final class IdTextAction implements Function0 {

    public final ListingViewModel viewModel;
    public final ID id;

    public final String primaryText;
    public final String secondaryText;

    public IdTextAction(ListingViewModel viewModel, ID id, String primaryText, String secondaryText) {
        this.viewModel = viewModel;
        this.id = id;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke() {
        // Nothing is read from the view model first; start receives exactly the id and the primary
        // and secondary texts captured at construction.
        String primary = primaryText;
        String secondary = secondaryText;
        viewModel.start(id, primary, secondary);
        return Unit.INSTANCE;
    }
}
