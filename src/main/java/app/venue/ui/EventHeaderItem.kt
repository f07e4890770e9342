/*
 * Calls showTallaLor on the given FollowTarget with 16dp padding, the event's id and the
 * url-selected and retry callbacks; it draws nothing else itself.
 */
package app.venue.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.follow.FollowTarget
import com.dallaza.android.core.model.event.Event

@Composable
internal fun EventHeaderItem(listItemScope: FollowTarget, event: Event, onUrlSelected: (String) -> Unit, onRetry: () -> Unit) {
    listItemScope.showTallaLor(Modifier.padding(16.dp), event.id, onUrlSelected, onRetry)
}
