package app.ui.lambdas;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Composable lambda that forwards its captured label, hint and modifier.
 */
public final class FormFieldsLambda implements Function2 {

    public final String label;

    public final String hint;

    public final Modifier modifier;

    public final int changedBits;

    public FormFieldsLambda(
            int changedBits,
            Modifier modifier,
            String label,
            String hint) {
        this.label = label;
        this.hint = hint;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        ((Integer) (Object) o2).intValue();
        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags, e.g. changedBits 2 becomes 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
        // The argument order differs from the constructor: changed and composer come first, and
        // label comes before hint.
        com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.d(changed, composer, modifier, label, this.hint);
        return Unit.INSTANCE;
    }
}
