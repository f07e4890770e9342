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
import entitytype.EntityTypeOption
import app.deeplink.FeatureToggles
import app.tracking2.TrackingSinks

@Composable
fun SearchScreen(
    query: String?,
    placeholderText: String,
    orwell: TrackingSinks,
    onBackSelected: () -> Unit,
    onSelected: (Event) -> Unit,
    onAddNewEvent: () -> Unit,
    onCategorySelected: (Category) -> Unit,
    onCollectionSelected: (EventCollection) -> Unit,
    onGenreSelected: (Genre) -> Unit,
    initialSearchEntityType: EntityTypeOption,
    searchTrigger: Search.SearchTrigger,
    featureFlagConfig: FeatureToggles,
    searchViewModel: SearchViewModel = hiltViewModel(),
    browseViewModel: SearchBrowseViewModel = hiltViewModel(),
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val focusManager = LocalFocusManager.current
    // Starts empty on first composition rather than from query, and rememberSaveable keeps what
    // was typed across configuration changes.
    val searchQuery = rememberSaveable { mutableStateOf("") }
    // rememberSaveable uses initialSearchEntityType only on first composition; later changes to
    // that argument do not reset the chosen type.
    val selectedType = rememberSaveable { mutableStateOf(initialSearchEntityType) }

    // Runs the search again whenever the query or the selected entity type changes
    LaunchedEffect(searchQuery.value, selectedType.value) {
        searchViewModel.onSearch(searchQuery.value, selectedType.value, searchTrigger)
    }

    // Reading value here makes the whole screen recompose on each search state change; browseState
    // below stays a State, so its readers are the ones that recompose.
    val searchState = searchViewModel.state.collectAsState().value
    val browseState = browseViewModel.stateFlow.collectAsState()

    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = { SearchTopBar(query, searchQuery, placeholderText, focusManager, onBackSelected) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        SearchScaffoldContent(
            padding,
            searchState,
            selectedType,
            searchQuery,
            searchViewModel,
            searchTrigger,
            browseViewModel,
            snackbarHostState,
            initialSearchEntityType,
            orwell,
            browseState,
            onCategorySelected,
            onCollectionSelected,
            onGenreSelected,
            onSelected,
            onAddNewEvent,
            featureFlagConfig,
        )
    }
}
