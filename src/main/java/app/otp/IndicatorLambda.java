/*
 * Holds a ListingViewModel2 and a modifier and, on each call with a composer, draws
 * IndicatorImpl.Indicator again with them.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import androidx.compose.ui.Modifier;
import lv.Function2;

public final class IndicatorLambda implements Function2 {
    public final ListingViewModel2 controller;
    public final Modifier modifier;
    public final int flags;

    public IndicatorLambda(ListingViewModel2 controller, Modifier modifier, int flags) {
        this.controller = controller;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        changed.getClass();
        // Bit 0 is forced on before L0_2.a, so flags 2 is passed as 3.
        int bits = L0_2.a(flags | 1);
        IndicatorImpl.Indicator(controller, modifier, c, bits);
        return Unit.INSTANCE;
    }
}
