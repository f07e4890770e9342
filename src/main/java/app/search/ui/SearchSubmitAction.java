/*
 * Runs a paginated search again for the query that the current results hold. It uses the event
 * type option read from a Compose MutableState and the stored trigger.
 */
package app.search.ui;

import androidx.compose.runtime.MutableState;

import com.dallaza.android.tracking.source.Search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import filters.EventTypeOption;

public final class SearchSubmitAction implements Function0 {

    public final SearchViewModel.State state;

    public final MutableState optionState;

    public final SearchViewModel searchViewModel;

    public final Search.SearchTrigger searchTrigger;

    public SearchSubmitAction(SearchViewModel.State state, MutableState optionState, SearchViewModel searchViewModel, Search.SearchTrigger searchTrigger) {
        this.state = state;
        this.optionState = optionState;
        this.searchViewModel = searchViewModel;
        this.searchTrigger = searchTrigger;
    }
    @Override
    public final Object invoke() {
        // At call time the state's content must be a SearchResults instance, and any other content
        // type throws ClassCastException before the view model is reached.
        String query = ((SearchViewModel.SearchContent.SearchResults) this.state.content).query;
        // The option is read on each invoke rather than at construction, so a change made after
        // this action was created is still used.
        EventTypeOption value = (EventTypeOption) this.optionState.getValue();
        // The last argument is false on every invocation of this action.
        this.searchViewModel.performPaginatedSearch(query, value, this.searchTrigger, false);
        return Unit.INSTANCE;
    }
}
