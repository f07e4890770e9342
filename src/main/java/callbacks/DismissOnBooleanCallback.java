/*
 * Kotlin Function1 that accepts a Boolean, discards its value, calls onListingDraftDeleted on the
 * held view model, and returns Unit.
 */
package callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DismissOnBooleanCallback implements Function1 {
    public final DorsaVelViewModel viewModel;

    public DismissOnBooleanCallback(DorsaVelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        // Runs for both true and false. A null or non-Boolean argument fails in the unboxing cast
        // first, so this call is not reached.
        this.viewModel.onListingDraftDeleted();
        return Unit.INSTANCE;
    }
}
