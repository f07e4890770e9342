package app.sell.compose;

import geometry.Rect;

public final class RectFactory {
    public static final int ZERO_FIRST = 0;
    public static final int ZERO_SECOND = 0;

    // Builds a rect from a packed offset (x, y) and a packed size (width, height).
    public static final Rect fromPackedRect(long offset, long size) {
        // High 32 bits hold x or width and low 32 bits hold y or height, as raw float bits; e.g.
        // offset (10,20) with size (5,5) gives Rect(10,20,15,25).
        return new Rect(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)), Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)));
    }
}
