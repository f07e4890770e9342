/*
 * A function object that writes each new input string into the held MutableState, replacing the
 * previous value.
 */
package app.newevent.url

import androidx.compose.runtime.MutableState

internal class TextChangeHandler(
    val onUrlChange: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(input: String) {
        onUrlChange.value = input
    }
}
