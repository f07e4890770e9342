/*
 * Callback that hands one fixed price to the wrapped handler, always tagged as AmountType.MAXIMUM,
 * so a caller can offer the maximum option without knowing the handler.
 */
package app.sellingprice;

import com.dallaza.android.core.model.event.Money;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pricing.AmountType;

public final class MaximumPriceAction implements Function0 {
    public final Function2 onSelect;
    public final Money price;

    public MaximumPriceAction(Function2 onSelect, Money price) {
        this.onSelect = onSelect;
        this.price = price;
    }

    @Override
    public final Object invoke() {
        Money price = this.price;
        AmountType amountType = AmountType.MAXIMUM;
        // The arguments go in the order price, then amount type. The handler's own result is
        // dropped and Unit is returned.
        this.onSelect.invoke(price, amountType);
        return Unit.INSTANCE;
    }
}
