package ui.components;

import typography.AlertsViewModel;

import runtime.MutableState;

import core.Unit;

import geom.Bounds;
import geom.Geometry;

import util.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Turns a tap position into a text offset and passes that offset, minus one, to onIndexSelected.
 * If the position's y falls inside a placeholder rectangle, the position is first moved below that
 * rectangle. The layout is read from the shared state twice, so a state that becomes null in
 * between stops the callback.
 */
public final class ScrollToIndexAction implements Function1 {

    public final MutableState state;
    public final Function1 onIndexSelected;
    public ScrollToIndexAction(MutableState state, Function1 onIndexSelected) {
        this.state = state;
        this.onIndexSelected = onIndexSelected;
    }
    @Override
    public final Object invoke(Object o1) {
        long position = ((Geometry) o1).packed;
        AlertsViewModel layout = (AlertsViewModel) this.state.getValue();
        if (layout != null) {
            // When there is no layout or no rect list, the raw position is used unchanged.
            ArrayList rects = layout.placeholderRects;
            if (rects != null) {
                Iterator iterator = ListUtils.filterNotNull(rects).iterator();
                Bounds match = null;
                while (iterator.hasNext()) {
                    Bounds bounds = (Bounds) iterator.next();
                    // The bounds are strict. A y exactly on a top or bottom edge does not match,
                    // and only the first matching rect is used.
                    if (Geometry.getY(position) > Geometry.getY(bounds.topLeft()) && Geometry.getY(position) < Geometry.getY(bounds.bottomRight())) {
                        match = bounds;
                        break;
                    }
                }
                if (match != null) {
                    // A position inside a rect is moved just below it
                    long bottomRight = match.bottomRight();
                    // For example, a rect spanning y 100 to 140 with a tap at y 120 gives a
                    // position y of 140.1.
                    position = Geometry.copy(Geometry.getY(match.bottomRight()) + 0.1F, 0.0F, 2, bottomRight);
                }
            }
        }
        AlertsViewModel layout2 = (AlertsViewModel) this.state.getValue();
        if (layout2 != null) {
            // The offset from the paragraph is reduced by one before it is reported.
            this.onIndexSelected.invoke(layout2.paragraph.offsetAt(position) - 1);
        }
        return Unit.INSTANCE;
    }
}
