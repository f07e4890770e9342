/*
 * Reloads events through the view model's use case, passing the given category as the new category
 * filter.
 */
package app.browseevents

import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel

class CategoryChangedJob(
    private val viewModel: BrowseEventsViewModel,
    private val category: Category,
) {
    suspend fun run() {
        viewModel.eventsUseCase.loadAndUpdateStates(category = category)
    }
}
