/*
 * Re-runs the host's show call with the captured back and close callbacks whenever a composer
 * invokes this two-argument callback, then returns Unit.
 */
package app.challenge;

import composition.Composer;
import composition.ComposerUtils;
import core.Unit;
import kotlin.jvm.functions.Function1;
import tasks.Function0;
import tasks.Function2;

public final class ChallengeContentInvoker implements Function2 {
    public final CountrySelectorImpl host;
    public final Function1 onBack;
    public final Function0 onClose;
    public final int flags;

    public ChallengeContentInvoker(CountrySelectorImpl host, Function1 onBack, Function0 onClose, int flags) {
        this.host = host;
        this.onBack = onBack;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get bit 1 set before ComposerUtils.changedFlags converts them, so
        // stored flags 0 become changedFlags(1); the incoming changed argument plays no part in
        // the result.
        int changed = ComposerUtils.changedFlags(flags | 1);
        host.show(onBack, onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
