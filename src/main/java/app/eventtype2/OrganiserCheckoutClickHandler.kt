/*
 * Click callback that opens organiser checkout. The event type id and product id from the given
 * ids go into the intent from the fragment's factory, which the fragment then starts.
 */
package app.eventtype2

import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel.OrganiserCheckoutIds

class OrganiserCheckoutClickHandler(private val fragment: EventTypeFragment) : Function1<OrganiserCheckoutIds, Unit> {
    override operator fun invoke(ids: OrganiserCheckoutIds) {
        val organiserCheckoutIntentFactory = fragment.organiserCheckoutIntentFactory
        fragment.startActivity(organiserCheckoutIntentFactory.createIntent(ids.eventTypeId, ids.productId))
    }
}
