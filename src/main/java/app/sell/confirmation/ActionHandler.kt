/*
 * Starts the known buyer email load when the sheet's known-buyer event fires.
 */
package app.sell.confirmation

import androidx.lifecycle.viewModelScope
import app.sell.callbacks.loadKnownBuyerEmailSuspend
import kotlinx.coroutines.launch

class ActionHandler(
	private val sheet: DraftBottomSheet,
) : (Unit) -> Unit {
	override fun invoke(value: Unit) {
		val viewModel = with(sheet) { dorsaVelViewModel }
		// Runs in the activity-scoped model's scope, so closing the sheet does not cancel the
		// load.
		viewModel.viewModelScope.launch(viewModel.dispatchers.io) { loadKnownBuyerEmailSuspend(viewModel) }
	}
}
