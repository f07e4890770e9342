/*
 * Builds an Intent that opens SocialShareImageActivity, with the listing id, the hash and the
 * share trigger as extras.
 */
package app.events

import android.content.Context
import android.content.Intent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.ShareListingIntentFactory
import com.dallaza.android.feature.share.listing.SocialShareImageActivity

class SocialShareIntentFactory(val context: Context) {
    fun createIntent(listingId: ID, listingHash: String, trigger: ShareListingIntentFactory.Trigger): Intent {
        // The activity looks these extras up by these exact arg_ keys, so a key renamed here alone
        // would no longer be found.
        return Intent(context, SocialShareImageActivity::class.java).putExtra("arg_listing_id", listingId)
            .putExtra("arg_listing_hash", listingHash)
            .putExtra("arg_trigger", trigger)
    }
}
