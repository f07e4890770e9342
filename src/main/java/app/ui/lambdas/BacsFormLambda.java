package app.ui.lambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Composable lambda that renders the form for the captured state.
 */
public final class BacsFormLambda implements Function2 {

    public final com.stripe.android.paymentsheet.paymentdatacollection.bacs.i_2 state;

    public BacsFormLambda(com.stripe.android.paymentsheet.paymentdatacollection.bacs.i_2 state, int flags) {
        this.state = state;
    }

    /**
     * The casts throw if o is not an Composer or o2 is not an Integer. changed is always RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        ((Integer) (Object) o2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.a(state, composer, changed);
        return Unit.INSTANCE;
    }
}
