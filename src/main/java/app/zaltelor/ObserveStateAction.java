/*
 * Asks a country view model for more events. When its current state is Success, Hw.g_2.c receives
 * the view model's scope, its io dispatcher and a new LoadMoreEventsContinuation for that state.
 * For any other state the action does nothing and still returns Unit.
 */
package app.zaltelor;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObserveStateAction implements Function0 {
    public final CountryViewModel viewModel;

    public ObserveStateAction(CountryViewModel countryViewModel) {
        this.viewModel = countryViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CountryViewModel countryViewModel = this.viewModel;
        Object value = countryViewModel.mutableState.getValue();
        CountryViewModel.UiState.Success success = value instanceof CountryViewModel.UiState.Success ? (CountryViewModel.UiState.Success) value : null;
        if (success != null) {
            Hw.g_2.c(ViewModelKt.getViewModelScope(countryViewModel), countryViewModel.dispatchers.io, null, new LoadMoreEventsContinuation(countryViewModel, success, null), 2);
        }
        return Unit.INSTANCE;
    }
}
