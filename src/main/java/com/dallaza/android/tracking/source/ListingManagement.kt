/*
 * Declares listing management tracking: update types, option buttons, and two helpers. One sends a
 * published-listing-updated event with the hours left before the event starts. The other forwards
 * an option click to the interface's own trackListingOption.
 */
package com.dallaza.android.tracking.source

import androidx.annotation.Keep
import java.time.OffsetDateTime

interface ListingManagement {
    @Keep
    enum class PublishedListingUpdateType(val value: String) {
        Description("description"),
        DateRange("dateRange"),
        PriceIncrease("priceIncrease"),
        PriceDecrease("priceDecrease"),
    }

    @Keep
    enum class ListingOptionButton(val text: String) {
        GoToListing("go to listing"),
        DeleteListing("delete listing"),
        ShareListing("share listing"),
    }

    companion object {
        fun trackPublishedListingUpdated(
            listingManagementEvents: ListingManagementEvents,
            listingId: String?,
            updateType: PublishedListingUpdateType,
            eventStart: OffsetDateTime?
        ) {
            listingManagementEvents.tracker(
                listOf("rudder_event"),
                "Published Listing Updated",
                mapOf(
                    "listingId" to listingId,
                    "updateType" to updateType.value,
                    "hoursToEventStart" to eventStart?.let {
                        ((it.toInstant().toEpochMilli() - System.currentTimeMillis()) / (60 * 60 * 1000)).toInt()
                    },
                )
            )
        }

        /**
         * User has clicked an action button on a listing.
         */
        fun trackListingOptionClicked(
            listingManagement: ListingManagement,
            listingId: String?,
            button: ListingOptionButton
        ) {
            // The button's text becomes buttonName, so ShareListing passes "share listing" along
            // with the button itself.
            listingManagement.trackListingOption(listingId, button, button.text)
        }
    }

    fun trackListingOption(
        listingId: String?,
        button: ListingOptionButton,
        buttonName: String
    )
}
