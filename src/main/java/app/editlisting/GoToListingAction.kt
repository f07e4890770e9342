/*
 * Records a GoToListing option click, then starts the screen built by the activity's listing
 * intent factory for this id and title as an own sale listing.
 */
package app.editlisting

import app.analytics.events.ListingType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.edit_listing.ListingManagementActivity
import com.dallaza.android.tracking.source.ListingManagement

internal class GoToListingAction(
    @JvmField val activity: ListingManagementActivity,
    @JvmField val id: ID,
    @JvmField val title: String
) : lv.a_2<Any?> {

    override fun invoke(): Any? {
        ListingManagement.trackListingOptionClicked(
            this.activity.orwell.listingManagement,
            this.id.extractUUID(),
            ListingManagement.ListingOptionButton.GoToListing
        )
        val listingIntentFactory = this.activity.listingIntentFactory
        // Tracking runs first, so the click is recorded even if starting the activity throws.
        this.activity
            .startActivity(listingIntentFactory.createListingIntent(this.id, this.title, null, ListingType.OwnSaleListing, true))
        return Unit
    }
}
