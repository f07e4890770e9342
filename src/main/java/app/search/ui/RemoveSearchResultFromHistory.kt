/*
 * Runs the preference call for this result ID on the view model's IO dispatcher, then re-emits
 * default results for the search type.
 */
package app.search.ui

import com.dallaza.android.core.model.id.ID
import filter.EventTypeOption
import kotlinx.coroutines.withContext

class RemoveSearchResultFromHistory(
    private val viewModel: SearchViewModel,
    private val searchType: EventTypeOption?,
    private val searchResultId: ID,
) {
    suspend operator fun invoke() {
        withContext(viewModel.dispatchers.io) { viewModel.cityPreferences.execute(searchResultId) }
        // Runs only after the IO call has returned.
        viewModel.emitDefaultResults(searchType)
    }
}
