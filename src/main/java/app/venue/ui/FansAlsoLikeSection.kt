/*
 * Shows a test-tagged similar-events list for the given event id and optional title, passing
 * selections to onIdSelected and null as the last argument.
 */
package app.venue.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.event.alerts.SimilarEventsList
import com.dallaza.android.core.model.id.ID

@Composable
internal fun FansAlsoLikeSection(eid: ID, title: String?, onIdSelected: (ID) -> Unit) {
    SimilarEventsList(Modifier.testTag("FANS_ALSO_LIKE_SECTION"), eid, title, onIdSelected, null)
}
