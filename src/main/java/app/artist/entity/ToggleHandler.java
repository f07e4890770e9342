/*
 * Receives an availability Boolean. Only when the view model's current UI state is Success, it
 * passes a new ChangeAvailabilityCoroutine for that state and value, with the tracker's
 * dispatcher, to Hw.g_2.c. In any other state the value is dropped and Unit is returned.
 */
package app.artist.entity;

import androidx.lifecycle.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleHandler implements Function1 {
    public final ArtistEntityViewModel viewModel;

    public ToggleHandler(ArtistEntityViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        boolean available = (Boolean) value;
        ArtistEntityViewModel viewModel = this.viewModel;
        // The state is read once here, so ChangeAvailabilityCoroutine gets the Success value
        // current at toggle time even if the state changes afterwards.
        Object current = viewModel.mutableUiState.getValue();
        ArtistEntityViewModel.UiState.Success success;
        if (current instanceof ArtistEntityViewModel.UiState.Success) {
            success = (ArtistEntityViewModel.UiState.Success) current;
        } else {
            success = null;
        }
        if (success != null) {
            Hw.g_2.c(n0_2.a(viewModel), viewModel.tracker.dispatcher, null, new ChangeAvailabilityCoroutine(viewModel, success, available, null), 2);
        }
        return Unit.INSTANCE;
    }
}
