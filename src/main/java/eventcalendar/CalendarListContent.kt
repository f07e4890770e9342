/*
 * Bundles the list state, title, items, formatter and tap callback, and renders them as a
 * full-width lazy column whose rows EventListLambda builds from those values.
 */
package eventcalendar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dallaza.android.core.model.id.ID
import app.dateformat.DateFormatter

class CalendarListContent(
    val listState: LazyListState,
    val title: String?,
    val items: List<CalendarListItem>,
    val zone: DateFormatter,
    val onEventTap: (ID) -> Unit,
) {

    @Composable
    fun Content() {
        // Passing the caller's listState lets a pagination observer that holds the same state
        // react to this list's scrolling.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
        ) { EventListLambda(items, title, zone, onEventTap).invoke(this) }
    }
}
