package app.ui.lambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Composable lambda that forwards the captured callback.
 */
public final class ComposableCallbackLambda implements Function2 {

    public final Function1 callback;

    public final int changedBits;

    public ComposableCallbackLambda(Function1 callback, int changedBits) {
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        ((Integer) (Object) o2).intValue();
        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags, e.g. changedBits 4 becomes 5. f_2.f takes changed
        // first and the callback last.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
        com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.f(changed, composer, callback);
        return Unit.INSTANCE;
    }
}
