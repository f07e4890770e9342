/*
 * Turns view model events into plain callbacks. A payment URL is passed to onMessage as a string,
 * and a product id change is passed to onIdSelected.
 */
package app.checkout3

import app.checkout3.OrganiserCheckoutViewModel.Event
import app.checkout3.OrganiserCheckoutViewModel.Event.OpenPaymentUrl
import app.checkout3.OrganiserCheckoutViewModel.Event.ProductIdChanged
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val onMessage: (String) -> Unit,
    private val onIdSelected: (ID) -> Unit
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        // Only these two Event subtypes have a branch.
        when (value) {
            is OpenPaymentUrl -> onMessage(value.url)
            is ProductIdChanged -> onIdSelected(value.productId)
        }
    }
}
