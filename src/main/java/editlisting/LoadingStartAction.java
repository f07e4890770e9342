/*
 * Wraps a call to loadListing(true) on the given listing overview view model as a no-argument
 * action that returns Unit.
 */
package editlisting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingStartAction implements Function0 {

    public final ListingOverviewViewModel viewModel;

    public LoadingStartAction(ListingOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.loadListing(true);
        return Unit.INSTANCE;
    }
}
