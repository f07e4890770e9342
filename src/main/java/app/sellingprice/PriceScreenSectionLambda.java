/*
 * Restart lambda for SellingPriceScreen, the stateful entry point. It passes the whole
 * SellingPriceViewModel rather than a UI state, along with the price callback, the distribution
 * flag and four click handlers. On invoke it calls SellingPriceScreen again with a fixed flag
 * value.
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

public final class PriceScreenSectionLambda implements Function2 {
    public final Modifier modifier;
    /**
     * The screen gets the view model itself, so state is read inside SellingPriceScreen, unlike
     * PriceScreenLambda, which is handed a UiState snapshot.
     */
    public final SellingPriceViewModel viewModel;
    public final Function1 onPriceChange;
    public final boolean showDistribution;
    public final Function0 onBackClick;
    public final Function0 onContinueClick;
    public final Function0 onInfoClick;
    public final Function0 onDistributionClick;

    /**
     * The trailing int parameter is not stored in any field.
     */
    public PriceScreenSectionLambda(Modifier modifier, SellingPriceViewModel viewModel, Function1 onPriceChange,
            boolean showDistribution, Function0 onBackClick, Function0 onContinueClick, Function0 onInfoClick,
            Function0 onDistributionClick, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onPriceChange = onPriceChange;
        this.showDistribution = showDistribution;
        this.onBackClick = onBackClick;
        this.onContinueClick = onContinueClick;
        this.onInfoClick = onInfoClick;
        this.onDistributionClick = onDistributionClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        // The flags are built from 1 alone: only the force bit is set and no argument carries
        // change bits from the original call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SellingPriceScreenKt.SellingPriceScreen(modifier, this.viewModel, onPriceChange, showDistribution,
                onBackClick, onContinueClick, onInfoClick, onDistributionClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
