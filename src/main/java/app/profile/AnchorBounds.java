/*
 * Builds a cursor-width rectangle for a text offset in window coordinates. It takes the laid-out
 * text's cursor rectangle at the given index and shifts it by the layout's window origin; if no
 * coordinates are given it starts from the zero rectangle.
 */
package app.profile;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.foundation.text.TextFieldCursorKt;

import androidx.compose.ui.unit.Density;

public final class AnchorBounds {
    public static final int DEFAULT_INDEX = 0;

    public static final Rect computeAnchorBounds(Density density, int itemIndex, TextLayoutResult layoutResult, LayoutCoordinates coordinates, boolean alignLeft, int containerWidth) {
        Rect bounds;
        if (coordinates != null) {
            Rect window = LayoutCoordinatesKt.boundsInWindow(coordinates);
            bounds = layoutResult.getMultiParagraph().getCursorRect(itemIndex).translate(window.getLeft(), window.getTop());
        } else {
            bounds = Rect.Companion.getZero();
        }
        float left = bounds.getLeft();
        // Cursor width in pixels is the default thickness times density, rounded; for example, a
        // thickness of 2 at density 2.75 gives 5.5, which rounds to 6.
        int cursorWidth = Math.round(density.getDensity() * TextFieldCursorKt.getDefaultCursorThickness());
        // Mirror the horizontal edges against the container width when the flag is set.
        float start = alignLeft ? containerWidth - left - cursorWidth : left;
        // Mirrored example: container 1080, left 100 and width 6 give start 974 and end 980, so
        // the width stays 6.
        float end = alignLeft ? containerWidth - left : cursorWidth + left;
        float top = bounds.getTop();
        float bottom = bounds.getBottom();
        return new Rect(start, top, end, bottom);
    }
}
