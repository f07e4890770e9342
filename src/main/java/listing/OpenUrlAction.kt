/*
 * Opens a URL on behalf of the listing fragment.
 */
package listing

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.listing.ListingComposeFragment
import browser.Chrome

class OpenUrlAction(
    private val `this$0`: ListingComposeFragment
) : Function2<String, Boolean, Unit> {
    override fun invoke(url: String, useInApp: Boolean) {
        // When useInApp is set, the URL goes to Chrome.launch with the fragment's activity.
        // Otherwise a generic VIEW intent lets the system pick the handler.
        if (useInApp) {
            Chrome.launch(`this$0`.requireActivity(), url)
        } else {
            `this$0`.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        }
    }
}
