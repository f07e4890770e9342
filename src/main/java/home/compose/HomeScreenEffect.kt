/*
 * Collects the view model's paging events for as long as the calling coroutine runs, turning them
 * into snackbars. The collector handles each event in turn.
 */
package home.compose

import androidx.compose.material3.SnackbarHostState
import app.constants.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class HomeScreenEffect(
	val viewModel: HomeViewModel,
	val navigator: SnackbarHostState,
	val city: String
) {
	/**
	 * Collects [HomeViewModel.events] and shows a snackbar for each emitted event.
	 */
	suspend fun run() {
		val eventCollector: EventCollector = EventCollector(navigator, city)
		viewModel.events.collect(eventCollector)
	}

	class EventCollector(
		val navigator: SnackbarHostState,
		val city: String,
	) : FlowCollector<HomeViewModel.PagingState> {
		/**
		 * Only CannotLoadNextPage shows a snackbar, with city as its message; other values are
		 * ignored. showSnackbar suspends until dismissal, so later events wait.
		 */
		override suspend fun emit(value: HomeViewModel.PagingState) {
			when (value) {
				HomeViewModel.PagingState.CannotLoadNextPage -> {
					navigator.showSnackbar(city)
				}
			}
		}
	}
}
