/*
 * Writes each new text into the state, recomposing anything that reads it.
 */
package app.galsavik

import androidx.compose.runtime.MutableState

internal class SearchTextUpdater(private val stateHolder: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        this.stateHolder.value = value
    }
}
