/*
 * Adapts a card-scan sheet to CardScanPresenter by passing each present call straight to it with
 * the same configuration.
 */
package app.common2

import com.stripe.android.stripecardscan.cardscan.CardScanConfiguration
import com.stripe.android.stripecardscan.cardscan.CardScanSheet

class CardScanLauncher(
    private val cardScanSheet: CardScanSheet,
) : CardScanPresenter {
    override fun present(configuration: CardScanConfiguration) {
        cardScanSheet.present(configuration)
    }
}
