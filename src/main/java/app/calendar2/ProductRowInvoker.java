/*
 * Deferred call that redraws one calendar day cell through CalendarComposables.DayCell, using the
 * day number, selected, today and enabled flags, click callback and modifier captured at
 * construction. invoke casts its first argument to a Composer, checks only that the second is an
 * Integer, and returns Unit.
 */
package app.calendar2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import runtime.Composer;

import runtime.ComposerUtils;

import tasks.Function2;

public final class ProductRowInvoker implements Function2 {

    public final boolean isSelected;
    public final Integer dayNumber;
    public final Function1 onClick;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final boolean isToday;

    /**
     * The trailing int is accepted but not stored.
     */
    public ProductRowInvoker(Integer num, boolean isSelected, boolean isToday, boolean isEnabled, Function1 onClick, Modifier modifier, int changed) {
        this.dayNumber = num;
        this.isSelected = isSelected;
        this.isToday = isToday;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are built from the constant 1 alone, so nothing from the first call's flags
        // carries over.
        int changed = ComposerUtils.updateChangedFlags(1);
        CalendarComposables.DayCell(this.dayNumber, this.isSelected, this.isToday, this.isEnabled, this.onClick, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
