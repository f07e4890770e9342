/*
 * Restart lambda for PriceSuggestion. It stores the suggestion from the draft, the currently
 * selected amount type, an enabled flag and a two-argument select handler, and on invoke it calls
 * PriceSuggestion again with those values and forced change flags.
 */
package app.sellingprice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dallaza.android.core.model.sell.Draft;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pricing.AmountType;

public final class SellingPriceContentLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Passed through unchanged; how it affects the suggestion's display is decided inside
     * PriceSuggestion.
     */
    public final boolean enabled;
    public final Draft.SellingPriceSuggestion suggestion;
    public final AmountType selectedAmountType;
    /**
     * Two-argument handler, the same shape MaximumPriceAction calls with a price and an
     * AmountType.
     */
    public final Function2 onSelect;
    public final int changed;

    public SellingPriceContentLambda(Modifier modifier, boolean enabled, Draft.SellingPriceSuggestion suggestion,
            AmountType selectedAmountType, Function2 onSelect, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.suggestion = suggestion;
        this.selectedAmountType = selectedAmountType;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Bit 0 is forced on, so the suggestion block redraws even when none of its inputs
        // changed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PriceSuggestionComposablesKt.PriceSuggestion(modifier, enabled, suggestion, selectedAmountType, onSelect,
                composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
