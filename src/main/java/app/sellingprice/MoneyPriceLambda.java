/*
 * Restart lambda for one PriceSuggestionOption row. It stores the row's amount type, price, the
 * currently selected type and its click handler, then, given a Composer, calls
 * PriceSuggestionOption again with those values and forced flags.
 */
package app.sellingprice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.core.model.event.Money;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pricing.AmountType;

public final class MoneyPriceLambda implements Function2 {
    public final AmountType amountType;
    public final Money price;
    /**
     * Compared inside PriceSuggestionOption with amountType, so every option row gets the same
     * selected value.
     */
    public final AmountType selectedAmountType;
    public final Function0 onClick;
    public final int changed;

    public MoneyPriceLambda(AmountType amountType, Money price, AmountType selectedAmountType, Function0 onClick,
            int changed) {
        this.amountType = amountType;
        this.price = price;
        this.selectedAmountType = selectedAmountType;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // OR-ing in 1 marks the re-run as forced, so the row redraws even if no argument changed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PriceSuggestionComposablesKt.PriceSuggestionOption(amountType, price, selectedAmountType, onClick, composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
