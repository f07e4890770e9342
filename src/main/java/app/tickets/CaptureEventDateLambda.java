/*
 * Captures the arguments of an EventDateLabelKt.EventDateLabel call so that invoke can replay it.
 * The second invoke argument must be an Integer, or the cast throws; its value is not forwarded.
 */
package app.tickets;

import L0.L0_2;

import com.dallaza.android.core.model.event.Event;

public final class CaptureEventDateLambda implements lv.o_2 {
    public final int $$changed;
    public final lv.a_2 $onClick;
    public final Event.EventDateInfo $eventDateInfo;
    public final String $extraText;
    public final int $textColor;

    public CaptureEventDateLambda(String extraText, Event.EventDateInfo eventDateInfo, int textColor, lv.a_2 onClick, int changed) {
        this.$extraText = extraText;
        this.$eventDateInfo = eventDateInfo;
        this.$textColor = textColor;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).intValue();
        // $$changed is ORed with 1 before it reaches L0_2.a. For example, a captured 6 becomes 7,
        // and an odd value passes through unchanged.
        EventDateLabelKt.EventDateLabel(this.$extraText, this.$eventDateInfo, this.$textColor, this.$onClick, composer, L0_2.a(this.$$changed | 1));
        return Wu.D_2.a;
    }
}
