/*
 * Suspend step that loads events without override and with no sorting.
 */
package app.jalvavel

class LoadEventsContinuation(
    private val viewModel: CalteFenViewModel
) {

    suspend fun run() {
        viewModel.loadEvents(override = false, null)
    }

}
