/*
 * A keyboard action callback that clears focus through the focus handler it holds, and does
 * nothing when that handler is null.
 */
package personalisation.fields

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager as FocusHandler

class ClearFocusOnGo(private val focusHandler: FocusHandler?) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusHandler?.clearFocus()
    }
}
