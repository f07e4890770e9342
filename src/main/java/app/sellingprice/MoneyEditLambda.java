/*
 * Restart lambda for the PriceInput composable. It holds every argument of an earlier PriceInput
 * call and, when invoked with a Composer, calls PriceInput again with the same values, so Compose
 * can re-run this part of the UI on its own.
 */
package app.sellingprice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dallaza.android.core.model.event.Money;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MoneyEditLambda implements Function2 {
    public final Modifier modifier;
    public final Money price;
    public final Function1 onPriceChange;
    public final Function0 onClick;
    public final PriceInputConfig config;
    /**
     * Change flags from the original call, kept so the re-run can pass them on.
     */
    public final int changed;

    public MoneyEditLambda(Modifier modifier, Money price, Function1 onPriceChange, Function0 onClick,
            PriceInputConfig config, int changed) {
        this.modifier = modifier;
        this.price = price;
        this.onPriceChange = onPriceChange;
        this.onClick = onClick;
        this.config = config;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Only the first argument, the Composer, is used; the second is ignored.
        Composer composer = (Composer) o;
        // Bit 0 is set before the flags are adjusted. In Compose's flag layout that bit forces the
        // call to recompose instead of skipping it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PriceDistributionComposablesKt.PriceInput(modifier, price, onPriceChange, onClick, config, composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
