/*
 * Lists search results in a scrolling column with an optional header and footer, and asks for the
 * next page when the last result is composed. SearchResultsRow draws each row with the query and
 * tracking context. trackSearchSelection sends a result-click event to the search tracker.
 */
package app.search.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.tracking.source.Search
import entitytype.EntityTypeOption
import app.tracking2.TrackingSinks

@Composable
fun SearchResults(
    query: String,
    results: List<SearchItem>,
    orwell: TrackingSinks,
    step: EntityTypeOption?,
    trigger: Search.SearchTrigger,
    onLoadMore: () -> Unit,
    onSelected: (SearchItem) -> Unit,
    header: (@Composable LazyItemScope.() -> Unit)?,
    onResultShown: (SearchItem) -> Unit = {},
    footer: (@Composable LazyItemScope.() -> Unit)?,
) {
    val scrollState = rememberLazyListState()
    // Holds the result count at which the last page request was made, and stays null until the end
    // of the list is first reached.
    var counter by remember { mutableStateOf<Int?>(null) }
    // Keyed on counter, so onLoadMore runs once per new count. With 20 results, composing index 19
    // sets counter to 20 and loads. If the next page brings the total to 40, index 39 sets 40 and
    // loads again, while an unchanged size does not relaunch the effect.
    LaunchedEffect(counter) {
        if (counter != null) onLoadMore()
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = scrollState
    ) {
        header?.let { item(content = it) }
        itemsIndexed(results) { index, item ->
            // Reaching the last result asks for the next page
            if (index == results.lastIndex) counter = results.size
            // Runs each time this row is composed, so it can fire again for the same item on
            // recomposition or when scrolling back.
            onResultShown(item)
            SearchResultsRow(
                item = item,
                query = query,
                tracking = orwell,
                searchEntityType = step,
                searchTrigger = trigger,
                onSelected = onSelected,
            )
        }
        footer?.let { item(content = it) }
    }
}

fun trackSearchSelection(
    orwell: TrackingSinks,
    query: String,
    id: ID,
    name: String,
    searchType: String?,
    searchEntityType: EntityTypeOption,
    isFromHistory: Boolean,
    trigger: Search.SearchTrigger
) {
    // The UUID is taken from the id, and the fifth argument is always passed as null.
    Search.trackSearchResultClicked(
        orwell.tracker,
        id.extractUUID(),
        searchType,
        name,
        null,
        query,
        isFromHistory,
        trigger,
        searchEntityType
    )
}
