/*
 * Renders the search route of the search graph by feeding SearchScreen the constructor's values
 * plus two navigation lambdas built here. Both lambdas are remembered, so recompositions hand
 * SearchScreen the same instances while their keys stay equal. The back lambda falls through to
 * onClose, and the create-event lambda opens the second route. SearchNavHostBuilder makes the
 * instance each time it builds the graph, and the search route's composable invokes it.
 */
package app.search.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.search.EventTypeOption
import app.tracking2.TrackingSinks
import app.deeplink.FeatureToggles
import app.search.ui.SearchScreen
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.tracking.source.Search.SearchTrigger

class SearchComposableContent(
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
) {
	@Composable
	operator fun invoke(box: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
		val onBack = remember(navController, onClose) {
			// Back pops the search graph; with nothing left to pop, the sheet closes.
			{ if (!navController.popBackStack()) onClose() }
		}
		// Keyed only on navController: it opens the create-new-event route of the search graph.
		val it = remember(navController) {
			{ navController.navigate(SearchRoute.CreateNewEvent.route) }
		}
		// The arguments are positional and must match SearchScreen's parameter order; the sixth
		// slot receives the create-event action.
		SearchScreen(
			title, 
			searchPlaceholder, 
			analytics, 
			onBack, 
			onResultSelected, 
			{ it() }, 
			onQueryChanged, 
			onSuggestionClicked, 
			onClearQuery, 
			searchEntityType, 
			searchTrigger, 
			featureFlagConfig)
	}
}
