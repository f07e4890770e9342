package app.evleza.monthlycalendar;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MarkLoaded implements Function0 {
    public final MutableState loading;

    public MarkLoaded(MutableState mutableState) {
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        // Repeated calls leave the flag true.
        this.loading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
