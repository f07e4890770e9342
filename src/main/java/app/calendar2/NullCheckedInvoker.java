/*
 * Single-argument callback that type-checks its Integer argument and then hands the captured
 * EventActiveDay to the wrapped callback.
 */
package app.calendar2;

import app.eventtickets.EventActiveDay;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NullCheckedInvoker implements Function1 {

    public final Function1 callback;
    public final EventActiveDay nullableArg;

    public NullCheckedInvoker(EventActiveDay eventActiveDay, Function1 callback) {
        this.nullableArg = eventActiveDay;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object i) {
        ((Integer) i).intValue();
        EventActiveDay event = this.nullableArg;
        // A null day skips the callback, and invoke still returns Unit.
        if (event != null) {
            this.callback.invoke(event);
        }
        return Unit.INSTANCE;
    }
}
