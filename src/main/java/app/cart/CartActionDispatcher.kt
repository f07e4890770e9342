/*
 * Runs one of two deferred actions picked by kind: calling getCartRemote on a CartViewModel, or
 * starting the checkout intent from a ListingComposeFragment's activity.
 */
package app.cart

import com.dallaza.android.feature.listing.ListingComposeFragment

/**
 * target must match kind, a CartViewModel for 0 and a ListingComposeFragment for any other value;
 * otherwise the cast throws ClassCastException.
 */
class CartActionDispatcher(val target: Any, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> (target as CartViewModel).getCartRemote()

            else -> run {
                val context = (target as ListingComposeFragment).requireActivity()
                val factory = (target as ListingComposeFragment).checkoutIntentFactory
                context.startActivity(factory.checkoutIntent())
            }
        }
    }
}
