/*
 * Callable that forwards a chosen event and event type to the view model's categorization. Each
 * call uses the file ID that was fixed when this callable was built.
 */
package app.search

import com.dallaza.android.core.model.id.ID

internal class ImportEventSelected(
    private val viewModel: TicketCategorizationViewModel,
    private val fileID: ID,
) : (ID, ID) -> Unit {
    override fun invoke(eventID: ID, eventTypeID: ID) {
        viewModel.startCategorization(
            fileID = fileID,
            eventID = eventID,
            eventTypeID = eventTypeID
        )
    }
}
