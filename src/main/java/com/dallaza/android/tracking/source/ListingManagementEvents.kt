/*
 * Reports listing actions to the injected tracker, one call per method and each tagged
 * rudder_event, with the listing id, which may be null, always among the properties.
 */
package com.dallaza.android.tracking.source

import tracking.Trackers

class ListingManagementEvents(val tracker: Trackers.ListingManagementTracker) : ListingManagement {
    override fun trackListingOption(listingId: String?, button: ListingManagement.ListingOptionButton, buttonText: String) {
        // The button property is filled from buttonText, so reports show whatever label string the
        // caller passes.
        tracker(listOf("rudder_event"), "Listing Option Clicked", mapOf(
            "listingId" to listingId,
            "button" to buttonText
        ))
    }

    /**
     * A listing was deleted; sent only after the delete is confirmed.
     */
    fun trackListingDeleted(listingId: String?) {
        tracker(listOf("rudder_event"), "Listing Deleted", mapOf("listingId" to listingId))
    }
}
