/*
 * Builds the price breakdown of a sale listing as four label rows (seller price, service fee,
 * transaction fee and total) and publishes it through uiState. load renders the breakdown right
 * away with no discount-location answer. It then renders again on each value of a stream from
 * isInDiscountLocation that is prefixed with an absent Optional. Only the total row depends on
 * that answer, and the other three rows come out the same on every render.
 */
package com.dallaza.android.feature.pricinginfo.ui

import android.content.Context
import app.shared.core.analytics.Analytics
import app.shared.core.analytics.events.screens.listing.PricingInfoViewedEvent
import app.shared.core.common.EventLiveData
import app.shared.core.feature.pricinginfo.R
import app.shared.core.feature.pricinginfo.domain.IsInDiscountLocation
import app.shared.core.ui.GetTicketsForEvent
import app.shared.core.ui.base.BaseViewModel
import app.shared.core.ui.components.Component
import app.shared.core.ui.components.rows.LabelDetailRow
import app.shared.core.ui.extensions.common.format
import com.google.common.base.Optional
import com.dallaza.android.core.model.SaleListingPricingInfo

class PricingInfoViewModel(
    private val context: Context,
    private val isInDiscountLocation: IsInDiscountLocation,
    private val analytics: Analytics
) : BaseViewModel() {
    /**
     * Each showPricing call replaces the value with a Content that holds the full row list, never
     * a partial update.
     */
    val uiState = EventLiveData<GetTicketsForEvent>()

    fun load(pricingInfo: SaleListingPricingInfo) {
        analytics.track(PricingInfoViewedEvent())
        val discountLocationUpdates =
            isInDiscountLocation().toObservable().startWith(Optional.fromNullable<Boolean>(null))
        // Re-renders the pricing for every discount location result
        launch { discountLocationUpdates.subscribe { showPricing(pricingInfo, it) } }
        // Renders once directly with no discount answer, whenever the subscription above starts
        // emitting.
        showPricing(pricingInfo, Optional.absent())
    }

    fun showPricing(pricingInfo: SaleListingPricingInfo, isInDiscountLocation: Optional<Boolean>) {
        val itemCount = pricingInfo.itemCount
        val pricing = pricingInfo.pricing

        val components = mutableListOf<Component>()

        // Each per-item amount is scaled by itemCount; for example, a seller price of 10 for 3
        // items shows 30.
        val sellerPrice = pricing.sellerPrice.multiply(itemCount)
        components.add(
            LabelDetailRow(
                label = context.getString(R.string.listing_pricing_seller_price_label),
                sublabel = context.getString(R.string.listing_pricing_seller_price_sublabel),
                labelDetail = sellerPrice.format(),
                isHeader = false,
                isLarge = false,
                isServiceFee = false
            )
        )

        val serviceFee = pricing.serviceFee.multiply(itemCount)
        components.add(
            LabelDetailRow(
                label = context.getString(R.string.listing_pricing_service_fee_label),
                sublabel = context.getString(R.string.listing_pricing_service_fee_sublabel),
                labelDetail = serviceFee.format(),
                isHeader = false,
                isLarge = false,
                isServiceFee = true
            )
        )

        val transactionFee = pricing.transactionFee.multiply(itemCount)
        components.add(
            LabelDetailRow(
                label = context.getString(R.string.listing_pricing_transaction_fee_label),
                sublabel = context.getString(R.string.listing_pricing_transaction_fee_sublabel),
                labelDetail = transactionFee.format(),
                isHeader = false,
                isLarge = false,
                isServiceFee = false
            )
        )

        // True only when an answer is present, that answer is true and the seller price is in EUR.
        // For example, present(true) with a USD seller price gives false, and an absent answer
        // always gives false.
        val isDiscountLocation =
            if (isInDiscountLocation.isPresent) isInDiscountLocation.get() && pricing.sellerPrice.currency == "EUR" else false

        // The total comes from the pricing object itself rather than from adding up the three rows
        // above.
        val totalPrice = pricing.totalPrice(itemCount)
        // The total is the only header row, and its isServiceFee flag follows the discount result
        // instead of being fixed as on the other rows.
        components.add(
            LabelDetailRow(
                label = context.getString(R.string.listing_pricing_total_price_label),
                sublabel = null,
                labelDetail = totalPrice.format(),
                isHeader = true,
                isLarge = false,
                isServiceFee = isDiscountLocation
            )
        )

        uiState.setValue(GetTicketsForEvent.Content(components))
    }
}
