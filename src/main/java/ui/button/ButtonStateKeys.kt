/*
 * Exposes a button's ButtonState as a custom semantics property, which ButtonLayout sets through
 * the buttonState delegate.
 */
package ui.button

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val buttonStateKey = SemanticsPropertyKey<ButtonState>("ts.button.state")

var SemanticsPropertyReceiver.buttonState: ButtonState by buttonStateKey
