/*
 * A two-argument function that forwards its four stored dates, two flags and callback to
 * EvleZaDatePickerBottomsheetContent, together with its first argument cast to h_2 and L0_2.a(1).
 */
package app.evleza.monthlycalendar;

import L0.h_2;

import L0.L0_2;

import Wu.D_2;

import lv.o_2;

import java.time.OffsetDateTime;

public final class DateRangeLauncher implements o_2 {
    public final OffsetDateTime startDate;
    public final OffsetDateTime endDate;
    public final OffsetDateTime anchorDate;
    public final OffsetDateTime pivotDate;
    public final boolean allDay;
    public final boolean repeating;
    public final o_2 callback;

    /**
     * The trailing int i is accepted but not stored, so every invoke passes L0_2.a(1) whatever
     * value was given here.
     */
    public DateRangeLauncher(OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, OffsetDateTime offsetDateTime3, OffsetDateTime offsetDateTime4, boolean z, boolean z2, o_2 function2, int i) {
        this.startDate = offsetDateTime;
        this.endDate = offsetDateTime2;
        this.anchorDate = offsetDateTime3;
        this.pivotDate = offsetDateTime4;
        this.allDay = z;
        this.repeating = z2;
        this.callback = function2;
    }

    /**
     * The second argument must be an Integer; it is unboxed and its value ignored, and any other
     * type throws ClassCastException before the forwarding call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        MonthlyCalendarEvleZaScreenKt.EvleZaDatePickerBottomsheetContent(this.startDate, this.endDate, this.anchorDate, this.pivotDate, this.allDay, this.repeating, this.callback, (h_2) obj, L0_2.a(1));
        return D_2.a;
    }
}
