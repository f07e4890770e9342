package app.ui.lambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Composable lambda that forwards its four captured strings.
 */
public final class CardFormLambda implements Function2 {

    public final String name;

    public final String number;

    public final String expiry;

    public final String cvc;

    public CardFormLambda(int flags, String name, String number, String expiry, String cvc) {
        this.name = name;
        this.number = number;
        this.expiry = expiry;
        this.cvc = cvc;
    }

    /**
     * The casts throw on wrong argument types. The strings reach f_2.c in name, number, expiry,
     * cvc order, and changed is fixed at RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        ((Integer) (Object) o2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.c(name, this.number, expiry, cvc, composer, changed);
        return Unit.INSTANCE;
    }
}
