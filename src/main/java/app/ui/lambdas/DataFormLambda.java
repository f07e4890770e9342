package app.ui.lambdas;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Composable lambda that forwards its captured arguments and default flags.
 */
public final class DataFormLambda implements Function2 {

    public final String title;

    public final Modifier modifier;

    public final boolean enabled;

    public final int changedBits;

    public final int defaultBits;

    public DataFormLambda(
            String title,
            Modifier modifier,
            boolean enabled,
            int changedBits,
            int defaultBits) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        ((Integer) (Object) o2).intValue();
        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags, e.g. changedBits 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
        // defaultBits is passed unchanged, as the last argument after changed.
        com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.e(title, this.modifier, enabled, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
