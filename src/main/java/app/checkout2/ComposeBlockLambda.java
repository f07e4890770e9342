package app.checkout2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ComposeBlockLambda implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final Function1 callback;
    public final int flags;

    public ComposeBlockLambda(Function0 first, Function0 second, Function1 callback, int flags) {
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // changedObj must be an Integer; flags is ORed with 1 before RecomposeScopeImplKt.updateChangedFlags, so flags 6 becomes
        // 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PaymentCardScreenKt.SecureContainer(this.first, this.second, this.callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
