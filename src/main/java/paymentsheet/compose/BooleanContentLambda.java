/*
 * Function2 that renders booleanContent for the captured flag with the invoking Composer and
 * returns Unit; the constructor's changedBits argument is not stored.
 */
package paymentsheet.compose;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import functions.Function2;

public final class BooleanContentLambda implements Function2 {
    public final boolean enabled;

    public BooleanContentLambda(boolean enabled, int changedBits) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the fixed value 1. The changed argument is never read or cast, so
        // any object there is accepted.
        int changedFlags = ComposerUtils.changedFlags(1);
        SheetComposables.booleanContent(this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
