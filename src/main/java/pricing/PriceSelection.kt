package pricing

import com.dallaza.android.core.model.event.Money

/** The selling price a seller picked, with the kind of price it is. */
data class PriceSelection(
    val amountType: AmountType,
    val money: Money,
)
