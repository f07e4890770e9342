/*
 * Receives an uncategorised ticket load's progress: loading flag, failure, or finished pages with
 * selection.
 */
package app.tickets.viewer

import app.tickets.viewer.TicketViewerViewModel.ViewerPageItem

interface LoadUncategorisedCallback {
    fun showError(exception: Exception)

    fun setLoading(isLoading: Boolean)

    fun showTickets(
        selectedIndex: Int,
        pages: ArrayList<ViewerPageItem>
    )
}
