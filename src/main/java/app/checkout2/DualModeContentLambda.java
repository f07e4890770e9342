package app.checkout2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DualModeContentLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Function source;

    public DualModeContentLambda(Object target, Function source, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object changedObj) {
        // kind 0 renders ConfirmDialog, so target and source must both be Function0; other kinds need
        // a V0.g_2 and a ComposableLambda.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changedObj).getClass();
                // This branch passes 7 to RecomposeScopeImplKt.updateChangedFlags, the other branch passes 1.
                PaymentCardScreenKt.ConfirmDialog((Function0) this.target, (Function0) this.source, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) obj;
                ((Integer) changedObj).getClass();
                p4.u_2.b((V0.g_2) this.target, (ComposableLambda) this.source, otherComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
