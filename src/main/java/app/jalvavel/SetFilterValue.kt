/*
 * Stores the option's name in shared state, which makes FilterScreen open the city search sheet.
 */
package app.jalvavel

import androidx.compose.runtime.MutableState
import app.discovery.FilterOption

class SetFilterValue(
    private val option: FilterOption.Select,
    private val state: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        state.value = option.name
    }
}
