package sell.ticket.viewer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import e1.e_2;

import kotlin.jvm.functions.Function3;

public final class ZoomUpdater implements Function3 {
    public final MutableState scaleState;
    public final MutableState durationState;

    public ZoomUpdater(MutableState mutableState, MutableState mutableState2) {
        this.scaleState = mutableState;
        this.durationState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float zoom = ((Float) obj).floatValue();
        long j = ((e_2) obj2).a;
        ((Float) obj3).floatValue();
        MutableState mutableState = this.scaleState;
        // Scale is multiplied rather than replaced, so successive gestures compound. For example,
        // 2.0 times 0.25 gives 0.5, which is then raised to 1.0.
        mutableState.setValue(Float.valueOf(((Number) mutableState.getValue()).floatValue() * zoom));
        // This keeps the scale from ever staying below 1.0.
        if (((Number) mutableState.getValue()).floatValue() < 1.0f) {
            mutableState.setValue(Float.valueOf(1.0f));
        }
        // The incoming j is folded into the stored value through e_2.h on every call.
        this.durationState.setValue(new e_2(e_2.h(((e_2) this.durationState.getValue()).a, j)));
        return Unit.INSTANCE;
    }
}
