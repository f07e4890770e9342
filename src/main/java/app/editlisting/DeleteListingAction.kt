/*
 * Records a DeleteListing option click for the listing, then hands a deleteConfirmation route
 * carrying the URI-encoded name to n4.E_2.h and returns Unit.
 */
package app.editlisting

import android.net.Uri
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.edit_listing.ListingManagementActivity
import com.dallaza.android.tracking.source.ListingManagement

internal class DeleteListingAction(
    @JvmField val activity: ListingManagementActivity,
    @JvmField val id: ID,
    @JvmField val navigator: n4.E_2,
    @JvmField val name: String
) : lv.a_2<Any?> {

    override fun invoke(): Any? {
        ListingManagement.trackListingOptionClicked(
            this.activity.orwell.listingManagement,
            this.id.extractUUID(),
            ListingManagement.ListingOptionButton.DeleteListing
        )
        // Encoding keeps a name containing a slash or space from breaking the route's single path
        // segment.
        n4.E_2.h(this.navigator, "deleteConfirmation/" + Uri.encode(this.name), null, 6)
        return Unit
    }
}
