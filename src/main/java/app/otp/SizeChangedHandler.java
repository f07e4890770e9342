/*
 * Stores an element's reported height, converted to dp, in a MutableState each time the element
 * reports a size.
 */
package app.otp;

import L0.MutableState;
import W1.Dp;
import W1.IntSize;
import Wu.Unit;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class SizeChangedHandler implements Function1 {
    public final MutableState heightState;

    public SizeChangedHandler(MutableState heightState) {
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object size) {
        // Lower 32 bits of the packed size, converted from pixels to dp.
        float height = (int) (((IntSize) size).a & 0xFFFFFFFFL) /
                Resources.getSystem().getDisplayMetrics().density;
        // Example: 300 px at density 2.0 stores Dp(150.0); the division is done in float, so 301
        // px stores Dp(150.5).
        heightState.setValue(new Dp(height));
        return Unit.INSTANCE;
    }
}
