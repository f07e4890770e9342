/*
 * Returns the field's error only when showError is true, and null otherwise.
 */
package ui.skeleton

import forms.FieldError
import forms.TextFieldState

class ComposeLambda : Function2<Boolean, TextFieldState, FieldError?> {
    override fun invoke(showError: Boolean, fieldState: TextFieldState): FieldError? {
        return fieldState.error.takeIf { showError }
    }
}
