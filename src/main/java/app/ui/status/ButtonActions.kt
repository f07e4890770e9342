/*
 * Sealed choice of button sets: a primary action with an optional alternative, or a single
 * secondary action.
 */
package app.ui.status

import ui.button.ButtonProps

sealed class ButtonActions {
    data class Primary(
        val action: ButtonProps,
        val alternativeAction: ButtonProps? = null,
    ) : ButtonActions()

    data class Secondary(val action: ButtonProps) : ButtonActions()
}
