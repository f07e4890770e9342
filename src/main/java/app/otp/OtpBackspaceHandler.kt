/*
 * Handles key events for one OTP cell. On a key-down with key code 67, on any cell but the first
 * whose digit is empty, it moves focus through FocusNavigation and clears the previous digit,
 * consuming the event.
 */
package app.otp

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.nativeKeyEvent
import androidx.compose.ui.input.key.type
import app.ui.nav.FocusNavigation

// Backspace on an empty cell moves focus back and clears the previous digit.
class OtpBackspaceHandler (
    private val index: Int,
    private val focusManager: FocusManager,
    private val state: BorderConfig,
    private val digits: State<String>
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Index 0 is excluded because it has no previous cell, and index - 1 would be -1.
        if (index != 0 &&
            event.type == KeyEventType.KeyDown &&
            event.nativeKeyEvent.keyCode == 67 &&
            digits.value.isEmpty()
        ) {
            FocusNavigation.moveFocus(focusManager, 2)
            val signUp: SignUpViewModel = state.viewModel
            signUp.setDigit(index - 1, "")
            return true
        }
        // Any other event is not consumed, so normal text input still reaches the field.
        return false
    }
}
