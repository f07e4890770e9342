/*
 * Renders the create-new-event route by handing the add-event flow a step, a creation callback and
 * a close action. The step follows searchTrigger, and both callbacks are remembered against their
 * keys.
 */
package app.search.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.analytics.events.EventCreationService.AddEventStep
import app.analytics.events.EventCreationService
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.tracking.source.Search.SearchTrigger

class SearchResultComposable(
	private val createEventAction: EventCreationService,
	private val searchTrigger: SearchTrigger,
	private val onEventCreated: (ID) -> Unit,
	private val navController: NavHostController,
) {
	@Composable
	operator fun invoke(box: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
		// For example, SearchTrigger.Sell yields AddEventStep.SELL, and every other trigger yields
		// SEARCH.
		val whenResult: AddEventStep = when (searchTrigger) {
			SearchTrigger.Sell -> AddEventStep.SELL
			else -> AddEventStep.SEARCH
		}
		// Forwards the new event's id unchanged; it is remembered so it keeps its identity for as
		// long as onEventCreated does.
		val onCreated = remember(onEventCreated) {
			{ id: ID -> onEventCreated(id) }
		}
		// Closing the add-event flow goes back to the search route.
		val composable = remember<() -> Unit>(navController) {
			{ navController.popBackStack() }
		}
		createEventAction.AddEventContent(whenResult, onCreated, composable)
	}
}
