/*
 * Pushes each emitted list of visible components into the sheet's adapter.
 */
package app.sell.confirmation

class ComponentsListener(
	private val fragment: DraftBottomSheet,
) : (List<ComponentContainer.Visible>) -> Unit {
	override fun invoke(value: List<ComponentContainer.Visible>) {
		with(fragment) { adapter.updateComponents(value) }
	}
}
