package app.jalvavel;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScrollRangeVisibilityCallback implements Function1<LayoutCoordinates, Unit> {
    public final MutableState visibilityState;

    public ScrollRangeVisibilityCallback(MutableState visibilityState) {
        this.visibilityState = visibilityState;
    }

    @Override
    public final Unit invoke(LayoutCoordinates coordinates) {
        // Detached or null coordinates leave the state unchanged, so it keeps its last value.
        if (coordinates != null && coordinates.isAttached()) {
            // The layout's top and height in the root: once it is scrolled wholly above the root,
            // its clipped bounds collapse to the top edge.
            Rect bounds = LayoutCoordinatesKt.boundsInRoot(coordinates);
            float y = bounds.getTop();
            int height = (int) bounds.getHeight();
            // True once the bottom edge reaches zero or above. For example, y = -120 with height
            // 100 gives -20, so true.
            visibilityState.setValue(Boolean.valueOf(y + (float) height <= 0.0f));
        }
        return Unit.INSTANCE;
    }
}
