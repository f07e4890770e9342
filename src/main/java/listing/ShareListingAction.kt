/*
 * Shares a sale listing by building a share intent from the listing's id and hash, tagged with the
 * ListingPage trigger, and starting it from the fragment's activity.
 */
package listing

import com.dallaza.android.core.model.SaleListing
import com.dallaza.android.core.ui.navigation.ShareListingIntentFactory.Trigger
import com.dallaza.android.feature.listing.ListingComposeFragment

class ShareListingAction(
    private val `this$0`: ListingComposeFragment
) : Function1<SaleListing, Unit> {
    override fun invoke(saleListing: SaleListing) {
        this.`this$0`.requireActivity().startActivity(
            this.`this$0`.shareListingIntentFactory.createIntent(saleListing.id, saleListing.hash, Trigger.ListingPage)
        )
    }
}
