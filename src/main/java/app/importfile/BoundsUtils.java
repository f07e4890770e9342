/*
 * Computes rectangles for a LayoutCoordinates node. findLayoutNode climbs the a0() chain to its
 * last non-null link and, when that link is a NodeCoordinator, keeps climbing its r field the same
 * way. clippedBoundingBox uses that result as its reference frame, while boundingBoxInRoot
 * measures only against the direct a0() parent. Sizes arrive as longs holding two ints, while
 * points handed to L are longs holding two float bit patterns.
 */
package app.importfile;

import androidx.compose.ui.node.NodeCoordinator;

import e1.Rect;

import v1.LayoutCoordinates;

public final class BoundsUtils {
    public static final int SCROLL_NONE = 0;

    // Walks up to the outermost coordinates, then follows r up to the last node coordinator.
    public static final LayoutCoordinates findLayoutNode(LayoutCoordinates coordinates) {
        LayoutCoordinates current = coordinates;
        LayoutCoordinates parent = current.a0();
        LayoutCoordinates prev;
        while (true) {
            prev = current;
            current = parent;
            if (current == null) {
                break;
            }
            parent = current.a0();
        }
        // If the top of the a0() chain is not a NodeCoordinator, it is returned as is and the r
        // chain is not followed.
        NodeCoordinator node = prev instanceof NodeCoordinator ? (NodeCoordinator) prev : null;
        if (node == null) {
            return prev;
        }
        NodeCoordinator current2 = node;
        NodeCoordinator parent2 = current2.r;
        while (true) {
            NodeCoordinator prev2 = current2;
            current2 = parent2;
            if (current2 == null) {
                return prev2;
            }
            parent2 = current2.r;
        }
    }

    public static final Rect boundingBoxInRoot(LayoutCoordinates coordinates) {
        LayoutCoordinates root = coordinates.a0();
        // Without an a0() parent the box falls back to the node's own size at the origin: a size
        // packed as 120 in the high half and 40 in the low half yields Rect(0, 0, 120, 40).
        if (root != null) {
            return root.localBoundingBoxOf(coordinates, true);
        }
        long size = coordinates.getSize();
        int rightBits = (int) (size >> 32);
        int bottomBits = (int) (size & 4294967295L);
        return new Rect(0.0f, 0.0f, rightBits, bottomBits);
    }

    // Clamps the box to the root's size, maps its four corners through the root and returns the box around them.
    public static final Rect clippedBoundingBox(LayoutCoordinates coordinates) {
        LayoutCoordinates root = findLayoutNode(coordinates);
        long rootSize = root.getSize();
        // The size halves are plain ints, so they are read with casts, not with intBitsToFloat.
        float rightLimit = (int) (rootSize >> 32);
        float bottomLimit = (int) (rootSize & 4294967295L);
        Rect rect = root.localBoundingBoxOf(coordinates, true);
        float left = rect.left;
        // Each edge is pinned to the range 0 to its limit; with a root 200 wide, a left of -10
        // becomes 0 and a right of 300 becomes 200.
        if (left < 0.0f) {
            left = 0.0f;
        }
        if (left > rightLimit) {
            left = rightLimit;
        }
        float top = rect.top;
        if (top < 0.0f) {
            top = 0.0f;
        }
        if (top > bottomLimit) {
            top = bottomLimit;
        }
        float right = rect.right;
        if (right < 0.0f) {
            right = 0.0f;
        }
        if (right > rightLimit) {
            right = rightLimit;
        }
        float bottom = rect.bottom;
        if (bottom < 0.0f) {
            bottom = 0.0f;
        }
        if (bottom > bottomLimit) {
            bottom = bottomLimit;
        }
        // A box that collapses to zero width or height, for example one lying wholly right of the
        // root so that both x edges clamp to the limit, yields Rect.Zero without calling L.
        if (left != right && top != bottom) {
            // Each corner is packed with x's float bits in the high 32 bits and y's in the low 32,
            // the same layout used to unpack L's results below.
            long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
            long topLeftLocal = root.L(topLeft);
            long topRight = ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
            long topRightLocal = root.L(topRight);
            long bottomRight = ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L);
            long bottomRightLocal = root.L(bottomRight);
            long bottomLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L);
            long bottomLeftLocal = root.L(bottomLeft);
            float topLeftX = Float.intBitsToFloat((int) (topLeftLocal >> 32));
            float bottomLeftX = Float.intBitsToFloat((int) (bottomLeftLocal >> 32));
            float bottomRightX = Float.intBitsToFloat((int) (bottomRightLocal >> 32));
            float topRightX = Float.intBitsToFloat((int) (topRightLocal >> 32));
            // The result takes the min and max over all four mapped x values and all four mapped y
            // values, so it holds whatever order L leaves the corners in.
            return new Rect(Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX))), Math.min(Float.intBitsToFloat((int) (topLeftLocal & 4294967295L)), Math.min(Float.intBitsToFloat((int) (topRightLocal & 4294967295L)), Math.min(Float.intBitsToFloat((int) (bottomLeftLocal & 4294967295L)), Float.intBitsToFloat((int) (bottomRightLocal & 4294967295L))))), Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX))), Math.max(Float.intBitsToFloat((int) (topLeftLocal & 4294967295L)), Math.max(Float.intBitsToFloat((int) (topRightLocal & 4294967295L)), Math.max(Float.intBitsToFloat((int) (bottomLeftLocal & 4294967295L)), Float.intBitsToFloat((int) (bottomRightLocal & 4294967295L))))));
        }
        return Rect.Zero;
    }
}
