package text

import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment

/**
 * The Sell tab's ticketsAlreadyListed observer: tapping Sell with a draft in progress continues
 * it through the sell launcher instead of tracking a new sell start. [kind] is the fragment's
 * observer index.
 */
class TextHandler(
    private val fragment: TicketsForSaleFragment,
    private val kind: Int,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.activity?.startActivity(fragment.navigator.createIntent())
    }
}
