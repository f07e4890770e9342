/*
 * Records a ShareListing option click, then starts the intent from the activity's share-listing
 * factory for this id and title, tagged with the ListingManagement trigger.
 */
package app.editlisting

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.ShareListingIntentFactory.Trigger
import com.dallaza.android.feature.edit_listing.ListingManagementActivity
import com.dallaza.android.tracking.source.ListingManagement

internal class ShareListingAction(
    @JvmField val activity: ListingManagementActivity,
    @JvmField val id: ID,
    @JvmField val title: String
) : lv.a_2<Any?> {

    override fun invoke(): Any? {
        ListingManagement.trackListingOptionClicked(
            this.activity.orwell.listingManagement,
            this.id.extractUUID(),
            ListingManagement.ListingOptionButton.ShareListing
        )
        val shareListingIntentFactory = this.activity.shareListingIntentFactory
        // Tracking happens first, so the click is logged even if startActivity throws.
        this.activity.startActivity(
            shareListingIntentFactory.createIntent(this.id, this.title, Trigger.ListingManagement)
        )
        return Unit
    }
}
