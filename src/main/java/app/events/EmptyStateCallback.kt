package app.events

import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment

/**
 * The Sell tab's emptyStateVisible observer: the loader posts true exactly when listings or past
 * events show, and the toolbar's menu is shown only then. [kind] is the fragment's observer index.
 */
class EmptyStateCallback(
    private val fragment: TicketsForSaleFragment,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.updateMenuItems(visible)
    }
}
