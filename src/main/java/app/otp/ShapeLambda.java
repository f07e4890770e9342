/*
 * Holds a shape holder, an enabled flag, a modifier, flags and maxLines, and on each call with a
 * composer draws FormComponents.ShapeComponent again with them.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import androidx.compose.ui.Modifier;
import lv.Function2;

public final class ShapeLambda implements Function2 {
    public final ExpandableState.ExpandableShape shapeHolder;
    public final boolean enabled;
    public final Modifier modifier;
    public final int flags;
    public final int maxLines;

    public ShapeLambda(ExpandableState.ExpandableShape shapeHolder, boolean enabled, Modifier modifier, int flags, int maxLines) {
        this.shapeHolder = shapeHolder;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // This call only checks that the second argument is non-null; if it is null, a
        // NullPointerException is thrown.
        changed.getClass();
        // Example: flags 6 becomes 7 before L0_2.a; maxLines follows the bits unchanged.
        int bits = L0_2.a(flags | 1);
        FormComponents.ShapeComponent(shapeHolder, enabled, modifier, c, bits, maxLines);
        return Unit.INSTANCE;
    }
}
