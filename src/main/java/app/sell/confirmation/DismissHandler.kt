/*
 * Closes the sheet whenever a dismiss event is emitted.
 */
package app.sell.confirmation

class DismissHandler(
	private val sheet: DraftBottomSheet,
) : (Unit) -> Unit {
	override fun invoke(value: Unit) {
		with(sheet) { dismiss() }
	}
}
