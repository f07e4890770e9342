package app.jalvavel;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScrollRangeVisibilityCallback implements Function1 {
    public final MutableState visibilityState;

    public ScrollRangeVisibilityCallback(MutableState visibilityState) {
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        // Detached or null coordinates leave the state unchanged, so it keeps its last value.
        if (coordinates != null && coordinates.isAttached()) {
            // The low 32 bits of the packed long are reinterpreted as float bits, not converted
            // numerically.
            float y = Float.intBitsToFloat((int) (coordinates.L(0L) & 4294967295L));
            int height = (int) (coordinates.a() & 4294967295L);
            // True once the bottom edge reaches zero or above. For example, y = -120 with height
            // 100 gives -20, so true.
            visibilityState.setValue(Boolean.valueOf(y + (float) height <= 0.0f));
        }
        return Unit.a;
    }
}
