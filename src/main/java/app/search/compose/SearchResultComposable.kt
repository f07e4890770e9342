package app.search.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.addevent.AddEventFlow.AddEventStep
import app.analytics.events.EventCreationService
import app.cart.ScreenCallbackRunner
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
		// Only SearchTrigger.Sell maps to SELL; every other trigger opens the add-event flow in
		// SEARCH mode.
		val whenResult: AddEventStep = when (searchTrigger) {
			SearchTrigger.Sell -> AddEventStep.SELL
			else -> AddEventStep.SEARCH
		}
		// Remembered callbacks keep the same instances across recompositions until their keys
		// change.
		val onCreated = remember(onEventCreated) {
			ScreenCallbackRunner(onEventCreated, 1)
		}
		val composable = remember(navController) {
			{ navController.popBackStack(); Unit }
		}
		app.newevent.ui.AddEventContent(whenResult, onCreated, composable)
	}
}
