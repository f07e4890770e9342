/*
 * Restart lambda that re-runs InfoIcon with a captured int and StepInfoIcon; the constructor's
 * changed argument is not kept.
 */
package app.forwardemail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardEmailTicketLambda implements Function2 {
    public final int flags;
    public final StepInfoIcon presenter;

    public ForwardEmailTicketLambda(int flags, StepInfoIcon presenter, int changed) {
        this.flags = flags;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // After its type check the incoming mask is ignored; the changed flags are always derived
        // from the fixed value 7.
        ForwardEmailScreenKt.InfoIcon(this.flags, this.presenter, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
