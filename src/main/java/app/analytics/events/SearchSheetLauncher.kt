package app.analytics.events

import androidx.compose.runtime.Composable
import app.search.EventTypeOption
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.tracking.source.Search.SearchTrigger

/**
 * Shows the search sheet (app.search.compose.SearchSheet is the one implementation): a search for
 * [searchEntityType] under [title], reporting the picked result, a newly created event's id, or
 * the close.
 */
interface SearchSheetLauncher {
    @Composable
    fun show(
        searchEntityType: EventTypeOption,
        title: String,
        searchPlaceholder: String,
        searchTrigger: SearchTrigger,
        onSelected: (SearchResult) -> Unit,
        onNewEventCreated: (ID) -> Unit,
        onClose: () -> Unit,
    )
}
