/*
 * Holds two int constants set to zero, and a helper that returns the given Modifier with a
 * graphics layer built from a radius value.
 */
package app.events;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import layer.GraphicsLayerBlock;

public final class ShareImageDefaults {
    public static final int zeroPadding = 0;
    public static final int zeroOffset = 0;

    public static Modifier withCornerRadius(Modifier modifier, float radius) {
        float zero = 0;
        if (Float.compare(radius, zero) > 0) {
            Float.compare(radius, zero);
        }
        // The radius is supplied as both of the first two GraphicsLayerBlock arguments, followed
        // by 0 and true. Any radius, including zero or a negative one, reaches this line.
        return GraphicsLayerModifierKt.graphicsLayer(modifier, new GraphicsLayerBlock(radius, radius, 0, true));
    }
}
