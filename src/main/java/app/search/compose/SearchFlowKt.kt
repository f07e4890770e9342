package app.search.compose

import app.tracking2.TrackingSinks as Orwell
import androidx.compose.runtime.Composable
import com.dallaza.android.tracking.source.Search
import app.deeplink.FeatureToggles as FeatureFlagConfig
import app.analytics.events.EventCreationService as CreateNewEventFlowFactory
import app.search.EventTypeOption
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.search.Search.SearchResult
import theme.SolarTheme as AppTheme

/**
 * Passing null for entityType falls back to EventTypeOption.AllResultsType. The last three callbacks
 * default to no-ops, so callers can leave them out. AppTheme wraps the host so the whole search
 * flow is drawn under the app theme.
 */
@Composable
public fun showSearchFlow(
    searchFlowFactory: CreateNewEventFlowFactory,
    entityType: EventTypeOption?,
    initialQuery: String?,
    searchPlaceholder: String,
    searchTrigger: Search.SearchTrigger,
    featureFlags: FeatureFlagConfig,
    tracking: Orwell,
    onResultClick: (SearchResult) -> Unit,
    onEventClick: (ID) -> Any?,
    onMultiAction: () -> Unit,
    onSuggestionClicked: (String) -> Unit = {},
    onQueryChanged: (String) -> Unit = {},
    onClearQuery: (String) -> Unit = {},
) {
    AppTheme {
        SearchHostComposable(
            title = initialQuery ?: "",
            searchPlaceholder = searchPlaceholder,
            analytics = tracking,
            onClose = onMultiAction,
            onResultSelected = onResultClick,
            onSuggestionClicked = onSuggestionClicked,
            onQueryChanged = onQueryChanged,
            onClearQuery = onClearQuery,
            searchEntityType = entityType ?: EventTypeOption.AllResultsType,
            searchTrigger = searchTrigger,
            featureFlagConfig = featureFlags,
            createEventAction = searchFlowFactory,
            onEventCreated = { onEventClick(it) },
        )()
    }
}
