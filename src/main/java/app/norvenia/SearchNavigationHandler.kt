/*
 * Turns an untyped target and value into one of four actions, chosen by kind. Kind 0 selects a
 * genre id, which may be null, on the NorveNia view model. Kind 1 opens collection search results.
 * Kind 2 forwards the value to a one-argument callback. Other kinds set the period on a loaded
 * filter view model.
 */
package app.norvenia

import androidx.lifecycle.viewModelScope
import app.filter.FilterViewModel
import app.model.SearchResultType
import app.compose.state.PeriodFilterValue
import app.searchresults.searchResultsIntent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.search.SearchActivity
import kotlinx.coroutines.launch

// Runs one of several callbacks, chosen by kind, on the given target.
class SearchNavigationHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as NorveNiaViewModel
                val id = value as ID?
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    // The selection runs on the io dispatcher in viewModelScope, and a null id is
                    // passed on as it is.
                    viewModel.selectGenre(id)
                }
            }
            1 -> {
                val activity = target as SearchActivity
                val query = value as String
                activity.startActivity(searchResultsIntent(activity.navigator, SearchResultType.COLLECTION, query))
            }
            2 -> {
                // The callback cast is unchecked, but the value cast to N1.I_2 throws before the
                // call if the type differs.
                val callback = target as (Any?) -> Any?
                callback(value as N1.I_2)
            }
            else -> {
                val viewModel = target as FilterViewModel
                val period = value as PeriodFilterValue
                val content = viewModel.state.value as? FilterViewModel.UiState.Loaded
                // A period chosen outside the Loaded state is dropped.
                if (content != null) {
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        viewModel.updatePeriod(content, period)
                    }
                }
            }
        }
        return Unit
    }
}
