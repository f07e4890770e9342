/*
 * A two-argument function that passes the stored view model and its first argument, cast to h_2,
 * to EvleZaScreen with L0_2.a(1); the second argument must be an Integer and is ignored.
 */
package app.evleza.monthlycalendar;

import L0.h_2;

import L0.L0_2;

import Wu.D_2;

import lv.o_2;

public final class ViewModelLauncher implements o_2 {
    public final MonthlyCalendarEvleZaViewModel viewModel;

    /**
     * The int i is accepted but not stored.
     */
    public ViewModelLauncher(MonthlyCalendarEvleZaViewModel monthlyCalendarEvleZaViewModel, int i) {
        this.viewModel = monthlyCalendarEvleZaViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        MonthlyCalendarEvleZaScreenKt.EvleZaScreen(this.viewModel, (h_2) obj, L0_2.a(1));
        return D_2.a;
    }
}
