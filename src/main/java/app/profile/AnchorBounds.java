package app.profile;

import coordinates.LayoutCoordinates;

import geometry.Rect;

import text.TextLayoutResult;

import textfield.TextFieldDefaults;

import unit.Density;

public final class AnchorBounds {
    public static final int DEFAULT_INDEX = 0;

    public static final Rect computeAnchorBounds(Density density, int itemIndex, TextLayoutResult layoutResult, LayoutCoordinates coordinates, boolean alignLeft, int containerWidth) {
        Rect bounds;
        // With no coordinates the rect is Rect.Zero, so the result is one cursor width wide at the
        // origin.
        if (coordinates != null) {
            bounds = coordinates.mapRect(layoutResult.multiParagraph.getCursorRect(itemIndex));
        } else {
            bounds = Rect.Zero;
        }
        float left = bounds.left;
        // Example: cursor width 2, left 100, container 400. Mirrored, the result spans 298 to 300;
        // unmirrored, it spans 100 to 102.
        int cursorWidth = density.roundToPx(TextFieldDefaults.cursorWidth);
        // Mirror the horizontal edges against the container width when the flag is set.
        float start = alignLeft ? containerWidth - left - cursorWidth : left;
        float end = alignLeft ? containerWidth - left : cursorWidth + left;
        float top = bounds.top;
        float bottom = bounds.bottom;
        return new Rect(start, top, end, bottom);
    }
}
