/*
 * Body of the search scaffold. It pads the scaffold by the given insets and takes the loading flag
 * from searchConfig. It builds a remembered SearchActionInvoker for the scaffold's buttons and
 * renders SearchScreenContent with the config, the shared result and query states, the browse load
 * state, the click callbacks and the feature flags. The same query and result MutableState
 * instances go both to the invoker and to the screen content.
 */
package app.search.ui

import G0.F7_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.deeplink.FlowEvaluator
import app.scaffold.SearchScaffold
import app.search.results.SearchResultData
import app.tracking2.SearchPageViewedUseCase
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.tracking.source.Search

@Suppress("LongParameterList")
class SearchScaffoldContent(
    private val searchConfig: SearchActionParams.SearchConfig,
    private val resultsState: MutableState<SearchResultData>,
    private val queryState: MutableState<String>,
    private val searchStore: SearchActionParams,
    private val trigger: Search.SearchTrigger,
    private val viewModel: SearchBrowseViewModel,
    private val navigation: F7_2,
    private val pageData: SearchResultData,
    private val strings: SearchPageViewedUseCase,
    private val uiStateFlow: State<SearchBrowseViewModel.LoadState>,
    private val onLinkClick: (String) -> Unit,
    private val onTagClick: (String) -> Unit,
    private val onArtistClick: (String) -> Unit,
    private val onResultClick: (SearchResult) -> Unit,
    private val onRetry: () -> Unit,
    private val featureFlags: FlowEvaluator
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The insets are applied once, to the scaffold's modifier. The inner content is given no
        // modifier here.
        val modifier = Modifier.padding(paddingValues)
        
        val isLoading = searchConfig.loading
        // The keys use the trigger's ordinal, so the invoker is rebuilt when the trigger constant
        // changes. searchConfig, navigation and the callbacks are not keys, so a change to them
        // alone reuses the previous invoker.
        val buttonActions =
                remember(resultsState, queryState, searchStore, trigger.ordinal, viewModel) {
                    SearchActionInvoker(
                            resultsState,
                            queryState,
                            searchStore,
                            trigger,
                            viewModel
                    )
                }

        SearchScaffold(
                modifier = modifier,
                loading = isLoading,
                buttonActions =
                        buttonActions,
                content = {
                    SearchScreenContent(
                            config = searchConfig,
                            navigation = navigation,
                            pageData = pageData,
                            resultsState = resultsState,
                            strings = strings,
                            uiState = uiStateFlow,
                            listLinkAction = onLinkClick,
                            TagClickAction = onTagClick,
                            ArtistClickAction = onArtistClick,
                            queryState = queryState,
                            trigger = trigger,
                            viewModel = searchStore,
                            onResultClick = onResultClick,
                            onRetry = onRetry,
                            flags = featureFlags
                    )
                }
        )
    }
}
