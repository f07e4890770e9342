package app.search.compose

import androidx.compose.runtime.Composable
import app.analytics.events.EventCreationService as ImportViewState
import theme.SolarTheme
import app.search.EventTypeOption
import app.analytics.events.SearchSheetLauncher
import app.deeplink.FeatureToggles
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.tracking.source.Search.SearchTrigger

/**
 * Adapts SearchSheetLauncher to SearchHostComposable and passes along the injected tracking sinks,
 * feature toggles and navigator.
 */
class SearchSheet(
    private val orwell: TrackingSinks,
    private val featureFlagConfig: FeatureToggles,
    private val navigator: ImportViewState,
) : SearchSheetLauncher {
    @Composable
    override fun show(
        searchEntityType: EventTypeOption,
        title: String,
        searchPlaceholder: String,
        searchTrigger: SearchTrigger,
        onSelected: (SearchResult) -> Unit,
        onNewEventCreated: (ID) -> Unit,
        onClose: () -> Unit,
    ) {
        // The search host wants the add-event flow ([navigator]) as its createEventAction and its three query
        // callbacks; the sheet's callers pass none of them, so they do nothing here. Drawn under the app theme.
        SolarTheme {
            SearchHostComposable(
                title, searchPlaceholder, orwell, onClose, onSelected, {}, {}, {},
                searchEntityType, searchTrigger, featureFlagConfig, navigator, onNewEventCreated,
            )()
        }
    }
}
