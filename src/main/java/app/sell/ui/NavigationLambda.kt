package app.sell.ui

import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment

/**
 * The Sell tab's navigateToPastEvents observer. The loader posts it when the user comes back from
 * the sell flow with nothing listed, no past events and sell onboarding not seen; the sell
 * launcher then opens the onboarding (it picks onboarding or the flow itself). [kind] is the
 * fragment's observer index.
 */
class NavigationLambda(
    private val fragment: TicketsForSaleFragment,
    private val kind: Int,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.activity?.startActivity(fragment.navigator.createIntent())
    }
}
