/*
 * FormFieldHandler mirrors FormFieldChangeHandler for focus. Kind 0 casts target to InputField and
 * p1 to FocusState, sending isFocused to onFocusChange of text and card fields while other
 * variants ignore it. Any other kind passes target as a no-argument function and p1 as the
 * imported preview-file type to FileActionSheetKt.a.
 */
package app.ui.field

import androidx.compose.ui.focus.FocusState
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile

class FormFieldHandler<T>(
    val target: Any,
    val kind: Int
) : (T) -> Unit {
    override fun invoke(p1: T) {
        when (kind) {
            0 -> {
                val formFieldState = target as InputField
                val t = p1 as FocusState
                if (formFieldState is InputField.TextField) {
                    formFieldState.onFocusChange(t.isFocused)
                }
                if (formFieldState is InputField.CreditCardField) {
                    formFieldState.onFocusChange(t.isFocused)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                FileActionSheetKt.a(target as Function0<Unit>, p1 as IntercomPreviewFile)
            }
        }
    }
}
