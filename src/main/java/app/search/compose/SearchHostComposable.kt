/*
 * Hosts the search flow. It creates a nav controller, remembers a SearchNavHostBuilder that holds
 * every callback and that controller, and hands the builder to NavHost, which starts at the search
 * route. NavHost runs the builder to register the search and create-new-event destinations. Both
 * destinations share this controller when they move forward and back.
 */
package app.search.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.analytics.events.EventCreationService
import app.search.EventTypeOption
import app.deeplink.FeatureToggles
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.tracking.source.Search.SearchTrigger

class SearchHostComposable(
	private val title: String,
	private val searchPlaceholder: String,
	private val analytics: TrackingSinks,
	private val onClose: () -> Unit,
	private val onResultSelected: (SearchResult) -> Unit,
	private val onQueryChanged: (String) -> Unit,
	private val onSuggestionClicked: (String) -> Unit,
	private val onClearQuery: (String) -> Unit,
	private val searchEntityType: EventTypeOption,
	private val searchTrigger: SearchTrigger,
	private val featureFlagConfig: FeatureToggles,
	private val createEventAction: EventCreationService,
	private val onEventCreated: (ID) -> Unit,
) {
	@Composable
	operator fun invoke() {
		// The controller survives recomposition, and it is also a key below, so the builder always
		// holds the current controller.
		val navController = rememberNavController()
		val destination = SearchRoute.Search.route
		// The builder is keyed on every input, so changing any callback or value makes a new
		// builder and passes it to NavHost. When all inputs are unchanged, the same builder
		// instance is reused.
		val builder = remember(
			title, 
			searchPlaceholder, 
			analytics, 
			navController, 
			onClose, 
			onResultSelected, 
			onQueryChanged, 
			onSuggestionClicked, 
			onClearQuery, 
			searchEntityType, 
			searchTrigger, 
			featureFlagConfig, 
			createEventAction, 
			onEventCreated) {
			SearchNavHostBuilder(title, searchPlaceholder, analytics, navController, onClose, onResultSelected, onQueryChanged, onSuggestionClicked, onClearQuery, searchEntityType, searchTrigger, featureFlagConfig, createEventAction, onEventCreated)
		}
		NavHost(navController, startDestination = destination, builder = builder)
	}
}
