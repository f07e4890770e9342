package app.evleza.monthlycalendar;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function0;

public final class DateRangeAction implements Function0 {
    public final Function2 callback;
    public final MutableState startState;
    public final MutableState endState;

    public DateRangeAction(Function2 function2, MutableState mutableState, MutableState mutableState2) {
        this.callback = function2;
        this.startState = mutableState;
        this.endState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Both values are read when invoke runs, not when this object is built, so the callback
        // receives the latest start and end.
        OffsetDateTime start = (OffsetDateTime) this.startState.getValue();
        OffsetDateTime end = (OffsetDateTime) this.endState.getValue();
        this.callback.invoke(start, end);
        return Unit.INSTANCE;
    }
}
