/*
 * Restart lambda for PriceDistributionList. It holds the modifier, the listing price distribution
 * and the two callbacks from an earlier call, and when invoked with a Composer it calls
 * PriceDistributionList again with those values and the stored change flags, with the force bit
 * set.
 */
package app.sellingprice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dallaza.android.core.model.pricing.ListingPriceDistribution;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceDistributionLambda implements Function2 {
    public final Modifier modifier;
    public final ListingPriceDistribution distribution;
    /**
     * One-argument callback, passed straight on to PriceDistributionList; what it receives is
     * decided there.
     */
    public final Function1 onSelect;
    public final Function0 onClick;
    public final int changed;

    public PriceDistributionLambda(Modifier modifier, ListingPriceDistribution distribution, Function1 onSelect,
            Function0 onClick, int changed) {
        this.modifier = modifier;
        this.distribution = distribution;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Setting bit 0 forces recomposition of the list; the other bits still carry the original
        // per-argument change state.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PriceDistributionComposablesKt.PriceDistributionList(modifier, distribution, onSelect, onClick, composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
