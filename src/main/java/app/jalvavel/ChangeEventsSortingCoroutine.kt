/*
 * Suspend step that reloads events with override set and the chosen sorting.
 */
package app.jalvavel

import app.eventtickets.EventSorting

class ChangeEventsSortingCoroutine(
    private val viewModel: CalteFenViewModel,
    private val sorting: EventSorting
) {

    suspend fun run() {
        viewModel.loadEvents(override = true, sorting)
    }

}
