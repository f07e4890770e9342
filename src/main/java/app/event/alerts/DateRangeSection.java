/*
 * Captures a count, a DateRange, a Function0 and a mask, and repeats AvailabilityCard with them
 * whenever it is invoked with a Composer and an Integer.
 */
package app.event.alerts;

import com.dallaza.android.core.model.event.DateRange;

import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class DateRangeSection implements Function2 {
    public final int $count;
    public final DateRange $dateRange;
    public final Function0 $onBrowseAll;
    public final int $$changed;

    public DateRangeSection(int i, DateRange dateRange, Function0 function0, int i2) {
        this.$count = i;
        this.$dateRange = dateRange;
        this.$onBrowseAll = function0;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured mask gets bit 1 set before updateChangedFlags, so a mask of 2 is passed on
        // as 3 and a mask of 3 stays 3.
        AvailabilityCardKt.AvailabilityCard(this.$count, this.$dateRange, this.$onBrowseAll, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
