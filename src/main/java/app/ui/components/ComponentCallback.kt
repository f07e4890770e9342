/*
 * Acts as a function object that branches on kind. Kind 0 forwards a string to a
 * DescriptionFieldItem with commas turned into dots, and any other kind replaces the GalsaVik
 * items in a view model's current state.
 */
package app.ui.components

import app.galsavik.GalsaVik
import app.galsavik.GalsaVikViewModel
import app.ui.component.DescriptionFieldItem
import ui.button.ButtonState

class ComponentCallback(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            // For example, "1,5" reaches onTextChanged as "1.5".
            0 -> (target as DescriptionFieldItem).onTextChanged((arg as String).replace(",", "."))
            else -> (target as GalsaVikViewModel).apply {
                // Throws when the state holds no data, so this branch needs loaded data first.
                val data = state.value.data ?: throw IllegalStateException()
                state.value = GalsaVikViewModel.UiState(data.copy(items = arg as List<GalsaVik>), ButtonState.Enabled, null)
            }
        }
    }
}
