package app.evleza.monthlycalendar;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ViewModelLauncher implements Function2 {
    public final MonthlyCalendarEvleZaViewModel viewModel;

    public ViewModelLauncher(MonthlyCalendarEvleZaViewModel monthlyCalendarEvleZaViewModel, int i) {
        this.viewModel = monthlyCalendarEvleZaViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Every invocation renders the screen with the same view model captured at construction,
        // and the low bit is always passed as 1.
        MonthlyCalendarEvleZaScreenKt.EvleZaScreen(this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
