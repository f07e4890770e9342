/*
 * Captures the price row's inputs, which are enabled, expanded and loading flags, a price
 * distribution, a breakdown and one action, together with the changed value from construction.
 * When the composition runtime invokes it, it renders AdditionalInfoScreenKt.PriceRow with them
 * and returns Unit.
 */
package editlisting;

import runtime.Composer;
import runtime.ComposerUtils;
import base.Unit;
import com.dallaza.android.core.model.pricing.ListingPriceBreakdown;
import com.dallaza.android.core.model.pricing.ListingPriceDistribution;
import tasks.Function0;
import tasks.Function2;

public final class PriceComposeLambda implements Function2 {

    public final boolean enabled;

    public final ListingPriceDistribution priceDistribution;

    public final ListingPriceBreakdown priceBreakdown;

    public final boolean expanded;

    public final Function0 action;

    public final boolean loading;

    /**
     * Kept so invoke can OR it with 1 on every call. It is flag data, not part of what the price
     * row shows.
     */
    public final int changed;

    public PriceComposeLambda(boolean enabled, ListingPriceDistribution priceDistribution, ListingPriceBreakdown priceBreakdown, boolean expanded, Function0 action, boolean loading, int changed) {
        this.enabled = enabled;
        this.priceDistribution = priceDistribution;
        this.priceBreakdown = priceBreakdown;
        this.expanded = expanded;
        this.action = action;
        this.loading = loading;
        this.changed = changed;
    }

    @Override // tasks.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: a stored changed of 4 gives 4 | 1 = 5, and 5 gives 5, before updateChangedFlags
        // runs. The Integer second argument is only unboxed above, so passing null throws
        // NullPointerException.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        AdditionalInfoScreenKt.PriceRow(this.enabled, this.priceDistribution, this.priceBreakdown, this.expanded, this.action, this.loading, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
