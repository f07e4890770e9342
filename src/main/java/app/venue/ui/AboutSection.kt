/*
 * Wraps the caller's content, given the event's id, in a Box tagged ABOUT so tests can find the
 * section.
 */
package app.venue.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID

@Composable
internal fun AboutSection(content: @Composable (ID) -> Unit, event: Event) {
    Box(Modifier.testTag("ABOUT")) {
        content(event.id)
    }
}
