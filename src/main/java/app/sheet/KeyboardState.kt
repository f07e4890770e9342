package app.sheet

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The soft keyboard beside a modal sheet: its controller, and whether the IME shows. */
class KeyboardState(
    val keyboardController: SoftwareKeyboardController?,
    val imeVisible: State<Boolean>,
)
