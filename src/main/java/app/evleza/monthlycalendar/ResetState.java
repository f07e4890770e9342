package app.evleza.monthlycalendar;

import Kw.v0_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetState implements Function0 {
    public final MonthlyCalendarEvleZaViewModel viewModel;
    public final MutableState loading;

    public ResetState(MonthlyCalendarEvleZaViewModel monthlyCalendarEvleZaViewModel, MutableState mutableState) {
        this.viewModel = monthlyCalendarEvleZaViewModel;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        // The loading flag is cleared before the state update below.
        this.loading.setValue(Boolean.FALSE);
        v0_2 stateFlow = this.viewModel.datePickerState;
        Object value;
        // Retry until the updated copy is stored without a concurrent change in between
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.e((MonthlyCalendarEvleZaViewModel.DatePickerUiState) value, MonthlyCalendarEvleZaViewModel.DatePickerUiState.copy$default((MonthlyCalendarEvleZaViewModel.DatePickerUiState) value, null, null, false, false, 11)));
        return Unit.INSTANCE;
    }
}
