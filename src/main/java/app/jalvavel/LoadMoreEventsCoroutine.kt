/*
 * Suspend step that calls refresh(false) on the search view model.
 */
package app.jalvavel

class LoadMoreEventsCoroutine(
    private val viewModel: SearchViewModel
) {

    suspend fun run() {
        viewModel.refresh(false)
    }

}
