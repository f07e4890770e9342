/*
 * A no-argument action that reads the start and end OffsetDateTime values from two state holders
 * and passes them, in that order, to a two-argument callback.
 */
package app.evleza.monthlycalendar;

import L0.n0_2;

import Wu.D_2;

import lv.o_2;

import java.time.OffsetDateTime;

import lv.a_2;

public final class DateRangeAction implements a_2 {
    public final o_2 callback;
    public final n0_2 startState;
    public final n0_2 endState;

    public DateRangeAction(o_2 function2, n0_2 mutableState, n0_2 mutableState2) {
        this.callback = function2;
        this.startState = mutableState;
        this.endState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Both values are read on each invoke rather than at construction, so the callback gets
        // whatever the holders contain at call time.
        OffsetDateTime start = (OffsetDateTime) this.startState.getValue();
        OffsetDateTime end = (OffsetDateTime) this.endState.getValue();
        this.callback.invoke(start, end);
        return D_2.a;
    }
}
