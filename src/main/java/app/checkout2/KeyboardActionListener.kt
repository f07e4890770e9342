/*
 * Handles a keyboard action by ignoring its scope and moving focus one step to the right.
 */
package app.checkout2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class KeyboardActionListener(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Right)
    }
}
