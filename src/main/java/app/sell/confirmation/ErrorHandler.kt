/*
 * Shows an error snackbar for each error event, at most once per event.
 */
package app.sell.confirmation

import app.support.Event

class ErrorHandler(
	private val sheet: DraftBottomSheet,
) : (Event<Throwable>) -> Unit {
	override fun invoke(value: Event<Throwable>) {
		with(sheet) {
			value.getIfNotHandled()?.let { ErrorSnackbars.show(sheet, it) }
		}
	}
}
