package app.sell.ui

import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment

/**
 * The Sell tab's isEmptyStateShown observer: the first-time-seller modal
 * ([TicketsForSaleScreen]) shows while the empty state does. [kind] is the fragment's observer
 * index.
 */
class ChallengeLambda(
    private val fragment: TicketsForSaleFragment,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        fragment.refreshingState.value = shown
    }
}
