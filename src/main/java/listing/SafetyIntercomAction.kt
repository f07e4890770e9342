/*
 * A zero-argument action chosen by `$id`. With 0 it asks a listing fragment's intercom object to
 * show the ticket-safety article. Any other value calls e(1) on an l0_2.
 */
package listing

import L0.l0_2
import app.support.EventState
import com.dallaza.android.feature.listing.ListingComposeFragment

class SafetyIntercomAction(
    private val `$any`: Any?,
    private val `$id`: Int
) : Function0<Unit> {
    override fun invoke() {
        when (`$id`) {
            0 -> {
                ((`$any` as ListingComposeFragment).intercom
                    .showArticle(EventState.EventStateCanceled.IsItSafeToBuyTicketsOnDallaZa))
            }
            else -> {
                (`$any` as l0_2).e(1)
            }
        }
    }
}
