/*
 * Drives the selling-price step of a sell flow. refresh loads the draft through the model, sets a
 * price selection once and logs a screen view. The state flow combines the debounced selection,
 * the draft and the loading flag into one UiState for the screen. User actions go to functions in
 * app.sellingprice and to ContinueRequestedAction, which receive this view model, and Navigation
 * values reach one collector through refreshFlow.
 */
package com.dallaza.android.feature.sell.flow.price.selling

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import callbacks.DraftErrorViewModel
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import experiments.isTreatment
import app.factory.CoroutineDispatchers
import app.deeplink.FeatureFlag
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import app.tracking2.TrackingSinks
import pricing.AmountType
import pricing.PriceSelection
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import app.support.countryCodeForName
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The model supplies the draft. priceInfo supplies the main dispatcher that every coroutine here
 * runs on. featureFlagConfig gates the high-demand default and the cheapest-price suggestion.
 */
class SellingPriceViewModel(
    val model: DorsaVelModel,
    private val priceInfo: CoroutineDispatchers,
    val coordinator: Coordinator,
    val orwell: TrackingSinks,
    private val featureFlagConfig: FeatureToggles,
) : DraftErrorViewModel() {

    /**
     * The channel is buffered, so a send does not suspend until the buffer is full, and
     * receiveAsFlow hands each value to only one collector.
     */
    val refreshChannel = Channel<Navigation>(Channel.BUFFERED)
    val refreshFlow = refreshChannel.receiveAsFlow()
    /**
     * This is a plain property, not a flow. The combine block reads it when it runs, so a new
     * value shows in state only with the next emission of the selection, draft or loading flow.
     */
    var pricingException: DorsaVelModel.PricingException? = null

    val loading = MutableStateFlow(false)
    private val draft = MutableStateFlow<Draft?>(null)
    val priceSelection = MutableStateFlow<PriceSelection?>(null)
    /**
     * This waits for 250 ms of quiet after the last change, then drops a value equal to the
     * previous one, so fast typing leads to a single recomputation.
     */
    private val debouncedPriceSelection = priceSelection.filterNotNull().debounce(250.milliseconds).distinctUntilChanged()

    /**
     * No UiState is built until both a selection and a draft exist. Until then, state holds the
     * initial UiState(loading = true), and collection starts at once in viewModelScope.
     */
    val state = combine(debouncedPriceSelection, draft.filterNotNull(), loading) { priceSelection, draftVal, isLoading ->
        val pricingError = this.pricingException?.let { pricingException ->
            val errorMessage = pricingException.message
            // Only the below-minimum code maps to OrganizerResale. Every other code maps to
            // General with the same message.
            if (pricingException.errorCode == Draft.DraftState.DraftError.ErrorCode.SELLING_PRICE_BELOW_MINIMUM) {
                PricingError.OrganizerResale(errorMessage)
            } else {
                PricingError.General(errorMessage)
            }
        }
        val sellingPriceSuggestions = draftVal.sellingPriceSuggestions
        // The cap counts as a total percentage of the original price, so the text gets only the
        // markup above it: a cap of 120 passes 20.
        val explanationRes = draftVal.event?.priceCapPercentage.let { maxSellingPricePercentage ->
            val formattedOriginalPrice = (draftVal.originalTicketPrice?.format() ?: "")
            when {
                // The with-original variants apply only when the original price came from one of
                // these three sources. A missing original price formats as an empty string.
                maxSellingPricePercentage != null && draftVal.originalTicketPriceSource in listOf(
                    Draft.OriginalTicketPriceSource.CLOSED_LOOP,
                    Draft.OriginalTicketPriceSource.SECURE_SWAP,
                    Draft.OriginalTicketPriceSource.TICKET_ANALYZER,
                ) -> UiState.FormattedText(
                    R.string.sell_flow_selling_price_explanation_with_original_with_max_percentage,
                    formattedOriginalPrice,
                    (maxSellingPricePercentage - 100),
                )

                maxSellingPricePercentage != null -> UiState.FormattedText(
                    R.string.sell_flow_selling_price_explanation_without_original_with_max_percentage,
                    (maxSellingPricePercentage - 100),
                )

                draftVal.originalTicketPriceSource in listOf(
                    Draft.OriginalTicketPriceSource.CLOSED_LOOP,
                    Draft.OriginalTicketPriceSource.SECURE_SWAP,
                    Draft.OriginalTicketPriceSource.TICKET_ANALYZER,
                ) -> UiState.FormattedText(
                    R.string.sell_flow_selling_price_explanation_with_original_without_max_percentage,
                    formattedOriginalPrice,
                )

                else -> UiState.FormattedText(R.string.sell_flow_selling_price_explanation_without_original_without_max_percentage)
            }
        }
        // The notice shows when the chosen price is more than 10% below the cheapest listed ticket.
        val isPriceTooLow = (sellingPriceSuggestions?.cheapestTicketAvailable?.amountCents?.times(0.9))
            ?.let { priceSelection.money.amountCents < it }
            ?: false
        // eventId wraps the raw event id in ID and stays null when the draft has no event.
        UiState(
            loading = isLoading,
            explanationText = explanationRes,
            currentPriceSelection = priceSelection,
            sellingPriceSuggestions = sellingPriceSuggestions,
            pricingError = pricingError,
            showPriceTooLowNotice = isPriceTooLow,
            eventId = draftVal.event?.id?.let(::ID),
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState(loading = true))

    /**
     * Loading starts as soon as the view model is built.
     */
    init {
        refresh()
    }

    /**
     * Each call launches a new load, and onViewStart calls it again, so the draft and the
     * screen-view log are refreshed on every start.
     */
    fun refresh() {
        viewModelScope.launch(priceInfo.main) {
            loading.value = true
            val draftValue = model.getOrLoadDraft()
            draft.value = draftValue
            // Only a load that finds no selection picks one, so a selection already set, by an
            // earlier load or by the user, is kept.
            if (priceSelection.value == null) {
                val sellingPriceSuggestion = draftValue.sellingPriceSuggestions
                // Without a selling price, events with many ticket alerts may start at the maximum price.
                val selectedPrice = draftValue.sellingPrice
                    ?: draftValue.sellingPriceSuggestions?.maximumSellingPrice?.takeIf {
                        (draftValue.eventType?.evleZaCount ?: 0) > 15 &&
                            featureFlagConfig.isTreatment(FeatureFlag.HighDemandMaximumPrice)
                    }
                    ?: draftValue.originalTicketPrice
                    ?: draftValue.sellingPriceSuggestions?.faceValueTicketPrice
                // The chosen price is tagged with the first suggestion it equals, checked in this
                // order. For example, a price equal to both the lowest price and the face value
                // becomes CHEAPEST when the flag is on and ORIGINAL when it is off. A price that
                // matches no suggestion, or a draft without suggestions, becomes CUSTOM.
                priceSelection.value = selectedPrice?.let {
                    when {
                        sellingPriceSuggestion == null -> null
                        getLowestSellingPrice(draftValue) == it && featureFlagConfig.isEnabled(
                            FeatureFlag2.ShowLowestPriceSuggestionDorsaVel,
                            true,
                        ) -> PriceSelection(
                            AmountType.CHEAPEST,
                            it,
                        )

                        sellingPriceSuggestion.faceValueTicketPrice == it -> PriceSelection(AmountType.ORIGINAL, it)
                        sellingPriceSuggestion.optimalSellingPrice == it -> PriceSelection(AmountType.OPTIMAL, it)
                        // When no price was chosen at all, the fallbacks after this block try
                        // optimal, face value, maximum, then the lowest price if the flag allows
                        // it, and finally a zero amount in the default currency.
                        sellingPriceSuggestion.maximumSellingPrice == it -> PriceSelection(AmountType.MAXIMUM, it)
                        else -> null
                    }
                } ?: selectedPrice?.let { PriceSelection(AmountType.CUSTOM, it) }
                ?: sellingPriceSuggestion?.optimalSellingPrice?.let { PriceSelection(AmountType.OPTIMAL, it) }
                ?: sellingPriceSuggestion?.faceValueTicketPrice?.let { PriceSelection(AmountType.ORIGINAL, it) }
                ?: sellingPriceSuggestion?.maximumSellingPrice?.let { PriceSelection(AmountType.MAXIMUM, it) }
                        ?: (getLowestSellingPrice(draftValue)?.let { PriceSelection(AmountType.CHEAPEST, it) })
                            .takeIf { featureFlagConfig.isEnabled(FeatureFlag2.ShowLowestPriceSuggestionDorsaVel, true) }
                        ?: PriceSelection(AmountType.CUSTOM, Money(0, Currency.defaultCurrency()))
            }
            // If getOrLoadDraft throws, this line is not reached and loading stays true.
            loading.value = false

            // Logged once per refresh, with ids reduced to their UUID part. The inner
            // with(draftValue) lets eventIsTransferOnly and event be read straight from the draft.
            with(orwell.screenTracker) {
                with(draftValue) {
                    log(
                        setOf("rudder_event"),
                        "Sell Selling Price Viewed",
                        mapOf(
                            "draftId" to ID(draftValue.id).extractUUID(),
                            "eventId" to draftValue.event?.id?.let(::ID)?.extractUUID(),
                            "eventTypeId" to draftValue.eventType?.id?.let(::ID)?.extractUUID(),
                            "originalPrice" to draftValue.originalTicketPrice?.amountCents,
                            "originalPriceCurrency" to draftValue.originalTicketPrice?.currency?.code,
                            "originalPriceSetBy" to draftValue.originalTicketPriceSource?.name,
                            "eventName" to draftValue.event?.title,
                            "eventCountry" to countryCodeForName(draftValue.event?.countryName),
                            "eventCategory" to draftValue.event?.category?.name,
                            "eventTypeName" to draftValue.eventType?.title,
                            "isTransferOnly" to eventIsTransferOnly,
                            "allowScreenshots" to event?.imageTicketsAllowed,
                        ),
                    )
                }
            }
        }
    }

    fun onViewStart() = refresh()

    /**
     * Passes the amount type and the money, in swapped order, to the shared handler together with
     * this view model.
     */
    fun onClick(suggestion: Pair<Money, AmountType>) = app.sellingprice.setSuggestionPriceCoroutine(this, suggestion.second, suggestion.first)

    /**
     * Unlike the currency and continue handlers, this one launches no coroutine of its own here.
     */
    fun onPriceChanged(text: String) = app.sellingprice.updateCustomPriceCoroutine(text, this)

    /**
     * Runs the currency update on the main dispatcher in viewModelScope, so it ends if the view
     * model is cleared.
     */
    fun onCurrencyChange(currency: Currency) {
        viewModelScope.launch(priceInfo.main) { app.sellingprice.updateCurrencyCoroutine(this@SellingPriceViewModel, currency) }
    }

    /**
     * Builds a ContinueRequestedAction for this view model and invokes it at once inside the
     * launched coroutine.
     */
    fun onContinue() {
        viewModelScope.launch(priceInfo.main) { ContinueRequestedAction(this@SellingPriceViewModel)() }
    }

    /**
     * Both variants carry only the message. The type tells the screen whether the error code was
     * the below-minimum one.
     */
    sealed class PricingError(message: String) {
        abstract val message: String

        data class General(override val message: String) : PricingError(message)
        data class OrganizerResale(override val message: String) : PricingError(message)
    }

    /**
     * The defaults describe an empty screen, and state starts from an instance with loading set to
     * true.
     */
    data class UiState(
        val loading: Boolean = false,
        val explanationText: FormattedText? = null,
        val currentPriceSelection: PriceSelection? = null,
        val sellingPriceSuggestions: Draft.SellingPriceSuggestion? = null,
        val pricingError: PricingError? = null,
        val showPriceTooLowNotice: Boolean = false,
        val eventId: ID? = null,
    ) {
        /**
         * Holds a string resource id and its format arguments so the view can resolve the text. It
         * is not a data class, so two instances are equal only if they are the same object.
         */
        class FormattedText(@StringRes val resourceId: Int, vararg val formatArgs: Any)
    }

    /**
     * Values of this type travel through refreshChannel, and NextStep names the step to open.
     */
    sealed interface Navigation {
        data class NextStep(val step: DorsaVelStep) : Navigation
    }

    companion object {
        /**
         * Closed-loop events use the minimum selling price; all other events, and drafts without
         * an event, use the cheapest listed ticket. The result is null when the draft has no
         * suggestions. It is used both to tag a matching price as CHEAPEST and as a fallback.
         */
        fun getLowestSellingPrice(draft: Draft): Money? {
            val event = draft.event
            return if (event?.isClosedLoop == true) {
                draft.sellingPriceSuggestions?.minimumSellingPrice
            } else {
                draft.sellingPriceSuggestions?.cheapestTicketAvailable
            }
        }
    }
}
