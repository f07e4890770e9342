/*
 * NavHost calls this graph-building function to register the search flow's two destinations. Each
 * call makes one SearchComposableContent from the search values and one SearchResultComposable
 * from the event-creation values. It then binds them to the search and create-new-event routes.
 * Both capture the same navController, so their navigate and pop calls act on one back stack.
 */
package app.search.compose

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.analytics.events.EventCreationService
import app.search.EventTypeOption
import app.deeplink.FeatureToggles
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.tracking.source.Search.SearchTrigger

class SearchNavHostBuilder(
	private val title: String,
	private val searchPlaceholder: String,
	private val analytics: TrackingSinks,
	private val navController: NavHostController,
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
) : (NavGraphBuilder) -> Unit {
	override fun invoke(navBuilder: NavGraphBuilder) {
		val searchContent = SearchComposableContent(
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
		)
		// Inside the composable lambda, this is the AnimatedContentScope, which is passed on with
		// the back-stack entry.
		navBuilder.composable(SearchRoute.Search.route) { entry -> searchContent(this, entry) }
		// It is built outside the route lambda, so one instance serves every composition of that
		// route.
		val createEventContent = SearchResultComposable(createEventAction, searchTrigger, onEventCreated, navController)
		navBuilder.composable(SearchRoute.CreateNewEvent.route) { entry -> createEventContent(this, entry) }
	}
}
