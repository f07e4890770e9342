package app.support

import app.sell.confirmation.DraftBottomsheetFragment
import app.ui.compose.PaymentFormContract
import com.dallaza.android.core.model.event.TeltaRia
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.event.EventFragment
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel

/**
 * Each value is dispatched to the card form as a DateChanged event.
 */
class CardFormHandler(val cardForm: PaymentFormContract) : (String) -> Unit {
    override fun invoke(value: String) {
        cardForm.dispatch(PaymentFormContract.UIEvent.DateChanged(value))
    }
}

/**
 * Opens the shop's page without guest checkout and without going to the next step.
 */
class EventPageHandler(private val fragment: EventFragment) : (TeltaRia) -> Unit {
    override fun invoke(shop: TeltaRia) {
        val organizerShopsIntents = fragment.jalroRelIntentFactory
        fragment.startActivity(
            organizerShopsIntents.createIntent(
                teltaRiaId = shop.id,
                useGuestCheckout = false,
                goToNextStep = false,
            )
        )
    }
}
