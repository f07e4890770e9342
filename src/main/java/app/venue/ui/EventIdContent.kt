/*
 * Calls the caller's content with the event's id and adds no layout or test tag, unlike
 * AboutSection.
 */
package app.venue.ui

import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID

@Composable
internal fun EventIdContent(content: @Composable (ID) -> Unit, event: Event) {
    content(event.id)
}
