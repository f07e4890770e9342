package app.search.compose

import androidx.compose.runtime.Composable
import app.addevent.ImportViewState
import app.search.EventTypeOption
import app.analytics.events.SearchSheetLauncher
import app.deeplink.FeatureToggles
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.tracking.source.Search.SearchTrigger

/**
 * Adapts SearchSheetLauncher to showSearchFlow and passes along the injected tracking sinks,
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
        // The two APIs use different parameter names: onSelected goes to onResultSelected and
        // onNewEventCreated goes to onEventCreated.
        showSearchFlow(
            navigator = navigator,
            searchEntityType = searchEntityType,
            title = title,
            searchPlaceholder = searchPlaceholder,
            searchTrigger = searchTrigger,
            featureFlagConfig = featureFlagConfig,
            analytics = orwell,
            onClose = onClose,
            onResultSelected = onSelected,
            onEventCreated = onNewEventCreated,
        )
    }
}
