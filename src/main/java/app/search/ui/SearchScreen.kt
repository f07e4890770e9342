/*
 * Hosts the search screen. It keeps the typed query and the chosen entity type in saveable state,
 * reruns the paginated search in the view model whenever either changes, and renders the view
 * model's collected state. The top bar and the body receive these same state holders, so edits
 * made there feed back into the search effect.
 */
package app.search.ui

import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import com.dallaza.android.tracking.source.Search
import app.search.EventTypeOption as EntityTypeOption
import com.dallaza.android.core.usecases.search.Search.SearchResult
import app.deeplink.FeatureToggles
import app.tracking2.TrackingSinks

@Composable
fun SearchScreen(
    query: String?,
    placeholderText: String,
    orwell: TrackingSinks,
    onBackSelected: () -> Unit,
    onSelected: (SearchResult) -> Unit,
    onAddNewEvent: () -> Unit,
    onQueryChanged: (String) -> Unit,
    onSuggestionClicked: (String) -> Unit,
    onClearQuery: (String) -> Unit,
    initialSearchEntityType: EntityTypeOption,
    searchTrigger: Search.SearchTrigger,
    featureFlagConfig: FeatureToggles,
    searchViewModel: SearchViewModel = hiltViewModel(),
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val focusManager = LocalFocusManager.current
    // Saveable, so the query and type survive configuration changes. initialSearchEntityType only
    // seeds the type, and later changes to that argument are ignored.
    val searchQuery = rememberSaveable { mutableStateOf("") }
    val selectedType = rememberSaveable { mutableStateOf(initialSearchEntityType) }

    // Runs the search again whenever the query or the selected entity type changes
    LaunchedEffect(searchQuery.value, selectedType.value) {
        searchViewModel.performPaginatedSearch(searchQuery.value, selectedType.value, searchTrigger, true)
    }

    // Reading value here recomposes the screen on every new state emission.
    val searchState = searchViewModel.state.collectAsState().value

    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = { SearchTopBar(query, searchQuery, placeholderText, focusManager, onBackSelected, onQueryChanged, onClearQuery) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        SearchScreenBody(
            padding,
            searchState,
            selectedType,
            searchQuery,
            searchViewModel,
            searchTrigger,
            snackbarHostState,
            onSelected,
            onAddNewEvent,
        )
    }
}
