/*
 * Replays KeyChecker.Root with the stored PaymentFormContract and the composer from the first
 * argument. The second argument must be an Integer but is ignored, and updateChangedFlags(1)
 * supplies the flags.
 */
package app.ui.compose;

import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;
import tasks.Function2;

public final class RootContent implements Function2 {

    public final PaymentFormContract contract;

    public RootContent(PaymentFormContract contract, int flags) {
        this.contract = contract;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        KeyChecker.Root(this.contract, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
