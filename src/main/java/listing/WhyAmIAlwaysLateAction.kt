/*
 * A zero-argument action that asks the listing fragment's intercom object to show the
 * WhyAmIAlwaysLate article.
 */
package listing

import app.support.EventState
import com.dallaza.android.feature.listing.ListingComposeFragment

class WhyAmIAlwaysLateAction(
    private val `this$0`: ListingComposeFragment
) : Function0<Unit> {
    override fun invoke() {
        this.`this$0`.intercom.showArticle(EventState.EventStateCanceled.WhyAmIAlwaysLate)
    }
}
