/*
 * Writes each string it receives into the wrapped mutable state.
 */
package app.media2

import androidx.compose.runtime.MutableState

class StateSetter(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        state.value = p1
    }
}
