/*
 * Builds the form for editing a listing's per-ticket selling price and keeps the derived price
 * rows in step with what the user types. The init block posts the full row list once to rowItems.
 * After that, each change in the price input updates sellingPrice and posts only the recomputed
 * rows, keyed by id, to rowsById. All three row builders read sellingPrice and the ListingPrice
 * from the nav args at call time. The fair share row exists only when that pricing carries profit
 * sharing data.
 */
package com.dallaza.android.feature.edit_listing.price

import analytics.Orwell
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import calculation.calculateFairSharePrice
import calculation.calculateSellerPayout
import calculation.calculateTicketSwapPrice
import com.dallaza.android.core.model.edit_listing.ListingPrice
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import com.dallaza.dallaza.R
import editprice.SellingPriceWarning
import form.FormComponent
import form.PriceInputComponent
import form.SpaceComponent
import form.WarningComponent
import pricing.PricingRepository
import pricingdata.DefaultPricingRepository
import rows.InfoRowComponent
import text.TextResource
import text.TextValue
import tickets.TicketRepository
import util.EventRelay
import util.FairShare
import viewmodel.BaseViewModel

/**
 * View model for the edit selling price view.
 */
class EditSellingPriceViewModel(
    savedStateHandle: SavedStateHandle,
    pricingRepository: DefaultPricingRepository,
    orwell: Orwell,
    resources: Resources,
    ticketRepository: TicketRepository
) : BaseViewModel() {

    private val pricingRepository: PricingRepository = pricingRepository
    /**
     * Used by the DallaZa price and you-will-receive rows to fill their explanation strings with
     * fee percentages.
     */
    private val resources = resources
    private val ticketRepository = ticketRepository

    /* Event Relays. */
    val rowItems = EventRelay<List<FormComponent>>()
    /**
     * Carries only the rows recomputed after a price edit, keyed by the id each row was built
     * with, so a consumer can swap them in place instead of rebuilding the whole list.
     */
    val rowsById = EventRelay<Map<String, FormComponent>>()
    val errors = EventRelay<Throwable>()
    val buttonState = EventRelay<BigButtonView.State>()
    val infoEvent = EventRelay<Unit>()
    /**
     * Posted when the user taps the fair share row.
     */
    val fairShareInfoEvent = EventRelay<Unit>()

    /* Nav args. */
    private val listingId = savedStateHandle.get<String>("listingId")
        ?: throw Exception("listingId can't be null")
    /**
     * Both nav arguments are required, so a missing one makes construction throw before any row is
     * built.
     */
    private val pricing = savedStateHandle.get<ListingPrice>("pricingInformation")
        ?: throw Exception("pricingInformation can't be null")

    /**
     * Starts at the listing's stored per-ticket price and is overwritten by every edit in the
     * price input, which also reads its value back through a lambda.
     */
    internal var sellingPrice = pricing.sellingPricePerTicket

    /* Form components. */
    init {
        // List order is the display order. The fair share row is added last, after the DallaZa
        // price row.
        val rows = mutableListOf<FormComponent>(
            WarningComponent("WARNING", SellingPriceWarning.content),
            SpaceComponent("UNDER_WARNING_SPACE", 24),
            PriceInputComponent(
                "SELLING_PRICE",
                TextResource(R.string.listing_draft_selling_price_price_per_ticket),
                { sellingPrice },
                2,
                null,
                null,
                { price ->
                    sellingPrice = price
                    // These map keys must match the component ids used when the rows were first
                    // built, or the consumer cannot find the rows to replace.
                    val updatedRows = mutableMapOf<String, FormComponent>(
                        "YOU_WILL_RECEIVE" to buildYouWillReceiveRow(false),
                        "DALLAZA_PRICE" to buildDallaZaPriceRow(false)
                    )
                    // With no profit sharing the builder returns null, so no FAIR_SHARE entry is
                    // posted, just as that row is left out of the initial list.
                    buildFairShareRow(false)?.let { updatedRows["FAIR_SHARE"] = it }
                    rowsById.post(updatedRows)
                },
                null,
                null,
                false,
                null,
                null
            ),
            buildYouWillReceiveRow(false),
            buildDallaZaPriceRow(false)
        )
        // It is appended after the DallaZa price row only when profit sharing exists, which keeps
        // the list order equal to the display order.
        val fairShareRow = buildFairShareRow(false)
        if (fairShareRow != null) {
            rows.add(fairShareRow)
        }
        // Posted once, when the view model is created; later edits go through rowsById only.
        rowItems.post(rows)
    }

    /**
     * Returns null when the listing has no profit sharing. Otherwise it computes the fair share
     * amount from the current selling price, the seller fee and a FairShare built from the
     * original price and the threshold settings.
     */
    fun buildFairShareRow(hidePrice: Boolean): InfoRowComponent? {
        val profitSharing = pricing.profitSharing ?: return null
        val fairSharePrice = calculateFairSharePrice(
            sellingPrice,
            pricing.serviceFeeSellerPercentage,
            FairShare(
                pricing.originalTicketPrice,
                profitSharing.minimumSellingPriceThreshold,
                profitSharing.profitSharingPercentage
            )
        )
        // The value shows "--" when hidePrice is true or when the calculation returns null.
        return InfoRowComponent(
            "FAIR_SHARE",
            TextResource(R.string.fairshare_row_title),
            TextResource(R.string.fairshare_row_explanation),
            TextValue(if (!hidePrice && fairSharePrice != null) fairSharePrice.format() else "--"),
            { fairShareInfoEvent.post(Unit) }
        )
    }

    /**
     * Shows the buyer-facing price computed from the selling price, the buyer service fee and the
     * transaction fee. A null result shows an empty string, while hidePrice shows "--".
     */
    fun buildDallaZaPriceRow(hidePrice: Boolean): InfoRowComponent {
        return InfoRowComponent(
            "DALLAZA_PRICE",
            TextResource(R.string.listing_draft_selling_price_dallaza_price_title, *emptyArray<Any>()),
            TextValue(
                resources.getString(
                    R.string.listing_draft_selling_price_dallaza_price_explanation,
                    pricing.serviceFeeSellerPercentage,
                    pricing.transactionFeePercentage
                )
            ),
            TextValue(
                if (hidePrice) "--"
                else (
                    calculateTicketSwapPrice(
                        sellingPrice,
                        pricing.serviceFeeBuyerPercentage,
                        pricing.transactionFeePercentage
                    )?.format() ?: ""
                )
            )
        )
    }

    /**
     * Shows the seller payout after the seller service fee, with an empty string on a null result
     * and "--" when hidePrice is set.
     */
    fun buildYouWillReceiveRow(hidePrice: Boolean): InfoRowComponent {
        return InfoRowComponent(
            "YOU_WILL_RECEIVE",
            TextResource(R.string.listing_draft_selling_price_youll_receive_title, *emptyArray<Any>()),
            TextValue(
                resources.getString(
                    R.string.listing_draft_selling_price_youll_receive_explanation,
                    pricing.serviceFeeSellerPercentage
                )
            ),
            TextValue(
                if (hidePrice) "--"
                else (
                    calculateSellerPayout(
                        sellingPrice,
                        pricing.serviceFeeSellerPercentage,
                        pricing.profitSharing?.let {
                            // Passed only when profit sharing exists and built from the same
                            // inputs as the fair share row, so the two rows stay consistent.
                            FairShare(pricing.originalTicketPrice, it.minimumSellingPriceThreshold, it.profitSharingPercentage)
                        }
                    )?.format() ?: ""
                )
            )
        )
    }
}
