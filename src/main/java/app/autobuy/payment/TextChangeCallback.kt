/*
 * Mirrors typed text into a MutableState before passing the same text on to a change callback.
 */
package app.autobuy.payment

import androidx.compose.runtime.MutableState

class TextChangeCallback(
        private val textState: MutableState<String>,
        private val onTextChange: (String) -> Unit
    ) : (String) -> Unit {

        override fun invoke(text: String) {
            textState.value = text
            onTextChange(text)
        }
    }
