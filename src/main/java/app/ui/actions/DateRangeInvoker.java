/*
 * Defers a call to EventAlertsKt.DateRangePickerDialog: the constructor captures start, end and
 * current times, a zone offset and two callbacks, and invoke passes them along with the supplied
 * Composer.
 */
package app.ui.actions;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

public final class DateRangeInvoker implements Function2 {
    public final OffsetDateTime startTime;
    public final OffsetDateTime endTime;
    public final OffsetDateTime nowTime;
    public final ZoneOffset zone;
    public final Function1 onChange;
    public final Function0 onDone;

    public DateRangeInvoker(OffsetDateTime startTime, OffsetDateTime endTime, OffsetDateTime nowTime, ZoneOffset zone, Function1 onChange, Function0 onDone, int key) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.nowTime = nowTime;
        this.zone = zone;
        this.onChange = onChange;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composer, Object key) {
        ((Integer) key).getClass();
        // The incoming key must be a non-null Integer or the line above throws, yet only
        // compositeKeyHash(0x30001), not the key's value, reaches the dialog.
        int key2 = ComposerUtils.compositeKeyHash(0x30001);
        EventAlertsKt.DateRangePickerDialog(startTime, endTime, nowTime, zone, onChange, onDone, (Composer) composer, key2);
        return Unit.INSTANCE;
    }
}
