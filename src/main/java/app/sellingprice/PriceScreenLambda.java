/*
 * Restart lambda for SellingPriceContent, the stateless body of the price screen. It holds the UI
 * state, ten other arguments and two change-flag words from an earlier call. When invoked with a
 * Composer, it calls SellingPriceContent again with all of them in the original order, so Compose
 * can re-run the screen content alone.
 */
package app.sellingprice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceScreenKt;
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceScreenLambda implements Function2 {
    public final Modifier modifier;
    public final SellingPriceViewModel.UiState uiState;
    public final Function1 onPriceChange;
    public final Function0 onContinueClick;
    public final Function1 onAmountTypeSelect;
    public final Function0 onBackClick;
    public final Function0 onInfoClick;
    public final Function0 onDistributionClick;
    public final Function1 onDistributionSelect;
    public final Function1 onSuggestionSelect;
    /**
     * This is the eleventh parameter before the Composer, the only one whose change bits fall into
     * changed1.
     */
    public final boolean showDistribution;
    /**
     * Compose packs per-parameter change bits ten parameters to one int. SellingPriceContent has
     * eleven parameters before the Composer, so it takes two flag words.
     */
    public final int changed;
    public final int changed1;

    public PriceScreenLambda(Modifier modifier, SellingPriceViewModel.UiState uiState, Function1 onPriceChange,
            Function0 onContinueClick, Function1 onAmountTypeSelect, Function0 onBackClick, Function0 onInfoClick,
            Function0 onDistributionClick, Function1 onDistributionSelect, Function1 onSuggestionSelect,
            boolean showDistribution, int changed, int changed1) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.onPriceChange = onPriceChange;
        this.onContinueClick = onContinueClick;
        this.onAmountTypeSelect = onAmountTypeSelect;
        this.onBackClick = onBackClick;
        this.onInfoClick = onInfoClick;
        this.onDistributionClick = onDistributionClick;
        this.onDistributionSelect = onDistributionSelect;
        this.onSuggestionSelect = onSuggestionSelect;
        this.showDistribution = showDistribution;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        // Only the first word gets the force bit (changed | 1); Compose reads that bit from the
        // first word alone.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The second word is adjusted without OR-ing in 1, because it carries only parameter bits.
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // The argument order must match SellingPriceContent's parameter list exactly. The
        // callbacks are all typed only as Function0 or Function1, so a swap of two same-typed
        // callbacks would compile.
        SellingPriceScreenKt.SellingPriceContent(modifier, uiState, onPriceChange, onContinueClick,
                onAmountTypeSelect, onBackClick, onInfoClick, onDistributionClick, onDistributionSelect,
                onSuggestionSelect, showDistribution, composer, updatedFlags, updatedFlags1);
        return Unit.INSTANCE;
    }
}
