/*
 * A keyboard action that hides the soft keyboard, or does nothing when no keyboard controller is
 * available.
 */
package personalisation.fields

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class DoneActionLambda(
    val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(action: KeyboardActionScope) {
        keyboardController?.hide()
    }

}
