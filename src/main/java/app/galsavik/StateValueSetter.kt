/*
 * Replaces the state's string with each value given, which recomposes its readers.
 */
package app.galsavik

import androidx.compose.runtime.MutableState

internal class StateValueSetter(private val stateHolder: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        this.stateHolder.value = value
    }
}
