/*
 * Deferred call that redraws the month calendar through CalendarComposables.MonthCalendar, using
 * the same arguments it was built with and fitting the two-argument (composer, changed-flags)
 * shape of a recomposition entry. The constructor captures the month, four display flags, the
 * first day, three callbacks and the caller's changed flags. invoke casts its first argument to a
 * Composer and forwards everything, with the Composer and derived flags placed last.
 */
package app.calendar2;

import app.eventtickets.EventMonth;

import java.time.LocalDate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import runtime.Composer;

import runtime.ComposerUtils;

import tasks.Function0;

import tasks.Function2;

public final class ContentInvoker implements Function2 {

    public final EventMonth month;
    public final boolean isSelectable;
    public final boolean isHighlighted;
    public final boolean isExpanded;
    public final LocalDate firstDay;
    public final Function1 onDaySelected;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final boolean isCompact;
    /**
     * Changed flags from the first call, reused on every invoke in place of the argument invoke
     * receives.
     */
    private final int changed;

    public ContentInvoker(EventMonth eventMonth, boolean isSelectable, boolean isHighlighted, boolean isExpanded, LocalDate localDate, Function1 onDaySelected, Function0 onPrevious, Function0 onNext, boolean isCompact, int changed) {
        this.month = eventMonth;
        this.isSelectable = isSelectable;
        this.isHighlighted = isHighlighted;
        this.isExpanded = isExpanded;
        this.firstDay = localDate;
        this.onDaySelected = onDaySelected;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.isCompact = isCompact;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is only cast-checked. The flags come from the value captured
        // at construction instead.
        int changed = ComposerUtils.updateChangedFlags(this.changed | 1);
        // The flags passed here are the captured value with the lowest bit set, so a captured 6
        // becomes 6 | 1 = 7 before updateChangedFlags adjusts it.
        CalendarComposables.MonthCalendar(this.month, this.isSelectable, this.isHighlighted, this.isExpanded, this.firstDay, this.onDaySelected, this.onPrevious, this.onNext, this.isCompact, composer, changed);
        return Unit.INSTANCE;
    }
}
