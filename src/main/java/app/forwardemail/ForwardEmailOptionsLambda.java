/*
 * Restart lambda that the Compose runtime invokes with a Composer and a changed mask, so that
 * ForwardEmailScreen runs again with the captured callbacks, StepInfoIcon and view model.
 */
package app.forwardemail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardEmailOptionsLambda implements Function2 {
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final StepInfoIcon presenter;
    public final ForwardEmailViewModel component;
    public final int flags;

    /**
     * The changed argument is accepted but not stored; flags is kept and passed as the last
     * argument of ForwardEmailScreen.
     */
    public ForwardEmailOptionsLambda(Function1 onFirst, Function1 onSecond, StepInfoIcon presenter, ForwardEmailViewModel component, int changed, int flags) {
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.presenter = presenter;
        this.component = component;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ForwardEmailScreenKt.ForwardEmailScreen(this.onFirst, this.onSecond, this.presenter, this.component, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }
}
