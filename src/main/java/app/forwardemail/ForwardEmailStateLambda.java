/*
 * Restart lambda that re-runs ForwardEmailContent with the captured result, start, success and
 * error callbacks, the StepInfoIcon and the current ScreenState.
 */
package app.forwardemail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardEmailStateLambda implements Function2 {
    public final Function1 onResult;
    public final Function0 onStart;
    public final Function0 onSuccess;
    public final Function0 onError;
    public final StepInfoIcon presenter;
    public final ForwardEmailViewModel.ScreenState component;
    /**
     * Changed mask of the original call. Invoke ORs in 1 before passing it through
     * updateChangedFlags, so a stored 4 becomes 5.
     */
    public final int flags;

    public ForwardEmailStateLambda(Function1 onResult, Function0 onStart, Function0 onSuccess, Function0 onError, StepInfoIcon presenter, ForwardEmailViewModel.ScreenState component, int flags) {
        this.onResult = onResult;
        this.onStart = onStart;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.presenter = presenter;
        this.component = component;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ForwardEmailScreenKt.ForwardEmailContent(this.onResult, this.onStart, this.onSuccess, this.onError, this.presenter, this.component, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
