package app.search.compose

import analytics.Orwell
import androidx.compose.runtime.Composable
import com.dallaza.android.tracking.source.Search
import app.deeplink.FeatureToggles as FeatureFlagConfig
import newevent.CreateNewEventFlowFactory
import newevent.EventTypeOption
import theme.SolarTheme as AppTheme

/**
 * Passing null for eventTypeOption falls back to EventTypeOption.Default. The last three callbacks
 * default to no-ops, so callers can leave them out. AppTheme wraps the host so the whole search
 * flow is drawn under the app theme.
 */
@Composable
public fun showSearchFlow(
    createNewEventFlowFactory: CreateNewEventFlowFactory,
    eventTypeOption: EventTypeOption?,
    searchText: String?,
    searchPlaceholder: String,
    searchTrigger: Search.SearchTrigger,
    featureFlagConfig: FeatureFlagConfig,
    orwell: Orwell,
    onSelected: (Any?) -> Unit,
    onNewEventCreated: (Any?) -> Unit,
    onClose: () -> Unit,
    onSuggestionClicked: (Any?) -> Unit = {},
    onQueryChanged: (Any?) -> Unit = {},
    onClearQuery: (Any?) -> Unit = {},
) {
    AppTheme {
        SearchHostComposable(
            searchText = searchText,
            searchPlaceholder = searchPlaceholder,
            orwell = orwell,
            onClose = onClose,
            onSelected = onSelected,
            onSuggestionClicked = onSuggestionClicked,
            onQueryChanged = onQueryChanged,
            onClearQuery = onClearQuery,
            eventTypeOption = eventTypeOption ?: EventTypeOption.Default,
            searchTrigger = searchTrigger,
            featureFlagConfig = featureFlagConfig,
            createNewEventFlowFactory = createNewEventFlowFactory,
            onNewEventCreated = onNewEventCreated,
        )
    }
}
