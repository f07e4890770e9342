/*
 * Starts the product fetch for the event, then suspends while collecting view model events until
 * the coroutine is cancelled or the flow ends.
 */
package app.checkout3

import com.dallaza.android.core.model.id.ID

internal suspend fun collectEvents(
    viewModel: OrganiserCheckoutViewModel,
    eventId: ID,
    onMessage: (String) -> Unit,
    onIdSelected: (ID) -> Unit,
) {
    viewModel.fetchProduct(eventId = eventId)
    viewModel.eventFlow.collect(
        EventCollector(
            onMessage = onMessage,
            onIdSelected = onIdSelected
        )
    )
}
