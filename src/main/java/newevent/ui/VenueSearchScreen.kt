/*
 * Runs the venue search step of the add-event flow. The query text is held in this composable;
 * each change to it starts a fresh load in SearchVenueViewModel, and the list shows whatever data
 * state the view model emits. Both a tapped venue and the add-later button report back through the
 * same callback with a SearchVenueScreenResult, and the caller decides where to go next.
 */
package newevent.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.field.FormField
import app.ui.field.InputField
import com.dallaza.dallaza.R

/**
 * The add-event form's venue search: a query field over the matching venues (the nearby popular
 * ones before anything is typed). Picking one, or choosing to add the venue later, hands a
 * [SearchVenueScreenResult] to [onVenueSearchResultsAvailable].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchVenueScreen(
    initialQuery: String?,
    onVenueSearchResultsAvailable: (SearchVenueScreenResult) -> Unit,
    onClose: () -> Unit,
    viewModel: SearchVenueViewModel = hiltViewModel(),
) {
    // rememberSaveable keeps the typed text across configuration changes; initialQuery is used
    // only on first composition, and null becomes empty text.
    val query = rememberSaveable { mutableStateOf(initialQuery ?: "") }
    val state by viewModel.state.collectAsState()

    // The effect is keyed on the query text, so each keystroke restarts it; empty text loads the
    // popular venues instead, so clearing "jazz" to "" brings the popular list back.
    LaunchedEffect(query.value) {
        if (query.value.isEmpty()) viewModel.fetchPopularVenues() else viewModel.search(query.value)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.new_event_new_venue_search)) },
                navigationIcon = { TextButton(onClick = onClose) { Text(stringResource(R.string.close)) } },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(horizontal = 16.dp)) {
            FormField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.categorize_search_venue_hint),
                inputField = InputField.TextField(value = query.value, onValueChange = { query.value = it }),
            )
            if (state.loading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            // NoResults maps to an empty list, so no rows appear but the add-new-venue button
            // stays.
            val venues = when (val data = state.dataState) {
                is SearchVenueViewModel.SearchVenueDataState.SearchResultsAvailable -> data.results
                is SearchVenueViewModel.SearchVenueDataState.PopularVenues -> data.results
                SearchVenueViewModel.SearchVenueDataState.NoResults -> emptyList()
            }
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                // Rows are keyed by venue id, so those ids must be unique within one list, because
                // LazyColumn rejects duplicate keys.
                items(venues, key = { it.id.toString() }) { venue ->
                    Text(
                        text = listOfNotNull(venue.name, venue.cityName).joinToString(", "),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onVenueSearchResultsAvailable(SearchVenueScreenResult(venue, setToUnknown = false)) }
                            .padding(vertical = 12.dp),
                    )
                }
            }
            // This result carries no venue and has setToUnknown set, so the user can choose the
            // venue later.
            TextButton(onClick = { onVenueSearchResultsAvailable(SearchVenueScreenResult(null, setToUnknown = true)) }) {
                Text(stringResource(R.string.add_new_venue))
            }
        }
    }
}
