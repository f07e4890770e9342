/*
 * Draws one event type row: it reads the item at the index, builds a choose action object from the
 * callbacks and that item, and passes both to the shared row composable.
 */
package app.sell.eventtype

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dateformat.DateFormatter
import com.dallaza.android.core.model.event.EventType

@Suppress("FunctionNaming")
class EventTypeItemLambdaThree(
    private val eventTypes: List<EventType>,
    private val itemRenderer: DateFormatter,
    private val callbacks: AppEnvironment
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val eventType = eventTypes[index]
        // Keyed on callbacks and the item, so the action survives recomposition and is rebuilt
        // only when either key changes.
        val action = remember(callbacks, eventType) {
            EventTypeChooseAction(callbacks, eventType)
        }
        EventTypeRow(
            eventType = eventType,
            itemRenderer = itemRenderer,
            action = action
        )
    }
}
