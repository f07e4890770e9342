/*
 * Gives ContextHolder implementers an extension that builds the listing management screen intent
 * from a listing id and hash, passing null as the factory's last argument.
 */
package app.navigation

import android.content.Intent
import app.context.ContextHolder
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.edit_listing.ListingManagementActivity

interface ListingManagementIntents {

    fun ContextHolder.createListingManagementIntent(
        listingId: ID,
        listingHash: String
    ): Intent {
        return ListingManagementActivity.IntentFactory.newIntent(
            context,
            listingId,
            listingHash,
            null
        )
    }
}
