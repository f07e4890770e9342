package originalprice

import androidx.lifecycle.viewModelScope
import callbacks.DorsaVelViewModel
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import com.dallaza.android.tracking.source.ListingCreation
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import app.ui.component.BigButtonComponent
import app.ui.component.ComposableComponent
import app.ui.component.DescriptionFieldItem
import components.SpaceComponent
import components.TextComponent
import app.factory.CoroutineDispatchers
import kotlinx.coroutines.launch
import app.ui.resources.StringResource
import screen.ScreenState
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import app.support.EventLiveData
import app.tracking2.TrackingSinks

/**
 * Holds the original price in cents and its currency for this sell step; each change rebuilds the
 * whole screen.
 */
class OriginalPriceViewModel(
    model: DorsaVelModel,
    val coordinator: Coordinator,
    val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers
) : DorsaVelViewModel(model) {

    /**
     * Null means no valid price has been typed yet; the continue button is enabled only above
     * zero.
     */
    var originalPriceCents: Int? = null
    var currency: Currency? = null
    val buttonState = EventLiveData<BigButtonView.ButtonState>()
    val navigation = EventLiveData<DorsaVelStep>()
    val ticketIdState = EventLiveData<ID>()

    private var ticketId: ID? = null

    init {
        viewModelScope.launch(dispatchers.main) {
            try {
                val draft = model.getOrLoadDraft()
                // Values set before the draft loads win over the draft's values, so early input is
                // kept; currency falls back to euro.
                originalPriceCents = originalPriceCents ?: draft?.originalTicketPrice?.amountCents
                currency = currency ?: draft?.originalTicketPrice?.currency ?: Currency.euro
                // The view-ticket button appears only for a ticket that is for sale, and never for
                // TRANSFER_FIRST drafts.
                ticketId = draft.tickets.firstOrNull { it.isForSale }?.id.takeIf { draft.ticketIssuanceMethod != Draft.DraftSource.TRANSFER_FIRST }
                renderScreen(false)
                updateButtonState(false)
                ListingCreation.trackOriginalPriceViewed(orwell.rudderStack, draft)
            } catch (throwable: Throwable) {
                handleError(throwable)
            }
        }
    }

    fun renderScreen(readOnly: Boolean) {
        // getInstance throws for a null or unknown ISO 4217 code, so currency must be set before
        // rendering.
        val currencyISOCurrency = java.util.Currency.getInstance(currency?.code)
        // listOfNotNull drops the view-ticket button when ticketId is null.
        val items = listOfNotNull(
            SpaceComponent("TOP_SPACE_1", 16),
            TextComponent(
                id = "EXPLANATION",
                text = StringResource(R.string.sell_flow_ticket_original_price_part_1),
                textAppearance = 2132082990
            ),
            SpaceComponent("TOP_SPACE_2", 16),
            ComposableComponent(
                id = "CHANGE_CURRENCY",
                composable = { currencyRow(currency = currencyISOCurrency, viewModel = this) }
            ),
            SpaceComponent("TOP_SPACE_3", 12),
            DescriptionFieldItem(
                id = "PRICE",
                hint = StringResource(R.string.sell_flow_ticket_original_price_part_3, currencyISOCurrency.symbol),
                inputValue = StringResource(R.string.sell_flow_ticket_original_price_part_2),
                type = DescriptionFieldItem.DescriptionFieldType.NumberDecimal,
                isActive = !readOnly,
                onInputValueChanged = PriceTextListener(readOnly, this),
                onNextKeyboardClick = {}
            ),
            SpaceComponent("TOP_SPACE_4", 24),
            ticketId?.let {
                BigButtonComponent(
                    id = "VIEW_TICKET",
                    text = StringResource(R.string.sell_flow_ticket_view),
                    state = BigButtonView.ButtonState.Primary,
                    onClick = { ticketIdState.postEvent(it) }
                )
            },
            SpaceComponent("SPACE_5", 16)
        )
        val step = ScreenState.Screen(items = items)
        screenState.update(step)
    }

    /**
     * Loading takes priority; otherwise a null, zero or negative price disables the button.
     */
    fun updateButtonState(loading: Boolean) {
        if (loading) {
            buttonState.postEvent(BigButtonView.ButtonState.Loading)
            return
        }
        if ((originalPriceCents ?: 0) > 0) {
            buttonState.postEvent(BigButtonView.ButtonState.Enabled)
        } else {
            buttonState.postEvent(BigButtonView.ButtonState.DISABLED)
        }
    }
}
