/*
 * A no-argument action that sets the held state to Boolean.FALSE and then replaces the view
 * model's datePickerState value with an altered copy.
 */
package app.evleza.monthlycalendar;

import Kw.v0_2;

import L0.n0_2;

import Wu.D_2;

import lv.a_2;

public final class ResetState implements a_2 {
    public final MonthlyCalendarEvleZaViewModel viewModel;
    public final n0_2 loading;

    public ResetState(MonthlyCalendarEvleZaViewModel monthlyCalendarEvleZaViewModel, n0_2 mutableState) {
        this.viewModel = monthlyCalendarEvleZaViewModel;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        this.loading.setValue(Boolean.FALSE);
        // copy$default gets mask 11 (8+2+1), so the first, second and fourth fields keep their
        // current values and only the third field takes the passed false.
        v0_2 stateFlow = this.viewModel.datePickerState;
        Object value;
        // Retry until the updated copy is stored without a concurrent change in between
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.e((MonthlyCalendarEvleZaViewModel.DatePickerUiState) value, MonthlyCalendarEvleZaViewModel.DatePickerUiState.copy$default((MonthlyCalendarEvleZaViewModel.DatePickerUiState) value, null, null, false, false, 11)));
        return D_2.a;
    }
}
