/*
 * A no-argument action picked by ordinal. 0 reads a ListingViewModel's current state and, when it
 * is Data, launches EnsureLoggedInAndThen wrapping a MultiAction2 built from that data. Any other
 * value just invokes a stored Function0.
 */
package app.listing.compose;

import androidx.lifecycle.ViewModelKt;

import app.checkout.MultiAction2;

import coroutines.BuildersKt;

import base.Unit;

import tasks.Function0;

public final class SwitchActionWrapper implements Function0 {

    public final int ordinal;
    public final Object value;

    /**
     * Argument order is value then ordinal; value must be a ListingViewModel for 0 and a Function0
     * otherwise.
     */
    public SwitchActionWrapper(Object value, int id) {
        this.ordinal = id;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (ordinal) {
            case 0: {
                ListingViewModel model = (ListingViewModel) value;
                Object current = model.mutableUiState.getValue();

                ListingViewModel.ListingUiState.Data data;

                // Any state other than Data leaves data null, and the action then does nothing.
                if (current instanceof ListingViewModel.ListingUiState.Data) {
                    data = (ListingViewModel.ListingUiState.Data) current;
                } else {
                    data = null;
                }

                if (data != null) {
                    // The action captures the Data snapshot read above, so it works on the state
                    // as it was when invoke ran, not when the coroutine runs.
                    MultiAction2 action = new MultiAction2(1, model, data);

                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatcherProvider.dispatcher, null, new EnsureLoggedInAndThen(model, action, null), 2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function = (Function0) value;
                function.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
