/*
 * Builds and checks rounded rectangles whose corner radii are packed longs, with the x radius in
 * the high 32 bits and the y radius in the low 32 bits.
 */
package app.sell.compose;

import geometry.RoundRect;

public final class RoundRectUtils {
    public static final int ZERO_FIRST = 0;
    public static final int ZERO_SECOND = 0;

    public static final RoundRect roundRectFromCorners(float left, float top, float right, float bottom, long cornerRadius) {
        // Repacks the x and y radius bits of the corner radius into one long.
        long packed = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (cornerRadius >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (cornerRadius & 4294967295L))) & 4294967295L);
        // All four corners get the same packed radius.
        return new RoundRect(left, top, right, bottom, packed, packed, packed, packed);
    }

    public static final boolean isUniformCornerRadius(RoundRect roundRect) {
        long it = roundRect.topLeftCornerRadius;

        // Compares the raw bits of both halves, so -0.0 and 0.0 count as different radii even
        // though they are equal as floats.
        if (it >>> 32 != (it & 4294967295L)) {
            return false;
        }
        // The top-left radius must also match the other three corners exactly.
        if (it == roundRect.topRightCornerRadius && it == roundRect.bottomRightCornerRadius && it == roundRect.bottomLeftCornerRadius) {
            return true;
        }
        return false;
    }
}
