package app.evleza.monthlycalendar;

import L0.n0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MarkLoaded implements Function0 {
    public final n0_2 loading;

    public MarkLoaded(n0_2 mutableState) {
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        // Repeated calls leave the flag true.
        this.loading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
