/*
 * Renders TalriTroInfoNotice with no captured state, passing a constant flag of 1 through
 * updateChangedFlags.
 */
package app.cart;

import runtime.Composer;
import stdlib.Unit;

public final class FooterLambda implements tasks.Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        CartNoticesKt.TalriTroInfoNotice(c, runtime.ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
