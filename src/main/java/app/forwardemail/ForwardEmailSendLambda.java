/*
 * Restart lambda that re-runs StepContent for one EmailStep, with its done, start and error
 * callbacks and a StepInfoIcon, when the Compose runtime recomposes this scope.
 */
package app.forwardemail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardEmailSendLambda implements Function2 {
    public final ForwardEmailViewModel.ScreenState.EmailStep argument;
    public final Function1 onDone;
    public final Function0 onStart;
    public final Function0 onError;
    public final StepInfoIcon presenter;

    /**
     * The changed argument is not kept; invoke always derives the mask from 1 instead.
     */
    public ForwardEmailSendLambda(ForwardEmailViewModel.ScreenState.EmailStep argument, Function1 onDone, Function0 onStart, Function0 onError, StepInfoIcon presenter, int changed) {
        this.argument = argument;
        this.onDone = onDone;
        this.onStart = onStart;
        this.onError = onError;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ForwardEmailScreenKt.StepContent(this.argument, this.onDone, this.onStart, this.onError, this.presenter, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
