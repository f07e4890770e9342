/*
 * Holds the state of the original-price step: the price in cents, its currency and an optional
 * ticket to view. It rebuilds the form as a list of components whenever that state changes.
 * Starting values come from the draft, loaded once in init. The price listener and the currency
 * picker write the fields back and trigger redraws or button updates. Continuing packs cents and
 * currency into Money for continueRequest, and results go out through the event live data for
 * button state, navigation and ticket viewing.
 */
package originalprice

import androidx.lifecycle.viewModelScope
import callbacks.DorsaVelViewModel
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import com.dallaza.android.tracking.source.ListingCreation
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import app.ui.component.BigButtonComponent
import app.ui.component.ButtonComponent as TextComponent
import app.ui.component.ComposableComponent
import app.ui.component.DescriptionFieldItem
import app.ui.component.ProgressComponent as SpaceComponent
import app.factory.CoroutineDispatchers
import kotlinx.coroutines.launch
import app.ui.resources.StringResource
import view.decor.FieldGroup
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import app.support.EventLiveData
import app.tracking2.TrackingSinks

class OriginalPriceViewModel(
    model: DorsaVelModel,
    val coordinator: Coordinator,
    val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers
) : DorsaVelViewModel(model) {

    /**
     * This is null until the draft supplies a price or the user types one; null or zero keeps the
     * continue button disabled.
     */
    var originalPriceCents: Int? = null
    var currency: Currency? = null
    val buttonState = EventLiveData<BigButtonView.ButtonState>()
    val navigation = EventLiveData<DorsaVelStep>()
    val ticketIdState = EventLiveData<ID>()

    /**
     * Set in init only when a ticket is for sale and the draft is not a ticket transfer; a
     * non-null value adds the view-ticket button.
     */
    private var ticketId: ID? = null

    init {
        viewModelScope.launch(dispatchers.main) {
            try {
                val draft = model.getOrLoadDraft()
                // The elvis operator keeps a value that was already set before the draft finished
                // loading; for example, a typed 1250 stays instead of the draft's amount.
                originalPriceCents = originalPriceCents ?: draft?.originalTicketPrice?.amountCents
                currency = currency ?: draft?.originalTicketPrice?.currency ?: Currency.euro()
                ticketId = draft.tickets.firstOrNull { it.isForSale }?.id?.let(::ID).takeIf { draft.ticketIssuanceMethod != Draft.DraftFileType.TICKET_TRANSFER }
                renderScreen(false)
                updateButtonState(false)
            } catch (throwable: Throwable) {
                handleMutationError(throwable)
            }
        }
    }

    fun renderScreen(readOnly: Boolean) {
        // The price hint and the currency row need the platform currency's symbol and display
        // name, looked up by the model's code.
        val currencyISOCurrency = java.util.Currency.getInstance(currency?.code)
        val items = listOfNotNull(
            SpaceComponent("TOP_SPACE_1", 16),
            TextComponent(
                id = "EXPLANATION",
                model = StringResource(R.string.sell_flow_ticket_original_price_part_1),
                labelAppearance = R.style.info_view_model_text_appearance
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
                // When ticketId is null this gives null, and listOfNotNull drops it, so the button
                // appears only when a ticket can be viewed.
                BigButtonComponent(
                    id = "VIEW_TICKET",
                    model = StringResource(R.string.sell_flow_ticket_view),
                    state = BigButtonView.ButtonState.FULL,
                    onClick = { ticketIdState.postEvent(it) }
                )
            },
            SpaceComponent("SPACE_5", 16)
        )
        // The whole group is replaced on each call, which is how readOnly takes effect, because
        // the price field and its listener are rebuilt with it.
        components.value = FieldGroup.Trailing(items)
    }

    /**
     * The continue button: sends the typed price in the chosen currency (continueRequest).
     */
    fun onNextClicked() {
        // If either part is missing, this returns without sending anything.
        val priceCents = originalPriceCents ?: return
        val priceCurrency = currency ?: return
        viewModelScope.launch(dispatchers.main) { continueRequest(Money(priceCents, priceCurrency)) }
    }

    fun updateButtonState(loading: Boolean) {
        if (loading) {
            buttonState.postEvent(BigButtonView.ButtonState.PROGRESS)
            return
        }
        // A missing price counts as 0, so only a positive amount enables the button; for example,
        // 0 cents stays disabled.
        if ((originalPriceCents ?: 0) > 0) {
            buttonState.postEvent(BigButtonView.ButtonState.FULL)
        } else {
            buttonState.postEvent(BigButtonView.ButtonState.DISABLED)
        }
    }
}
