/*
 * Shows a phone number input tied to a phone form field. The stored number is parsed once into
 * local state that holds the country code and the national number. Each edit goes through
 * PhoneInputHandler, which updates that state and then reports the full number through onUpdate.
 * When showValidation is set, Invalid and BackendError errors are shown as messages. Pressing Done
 * on the keyboard clears focus.
 */
package personalisation.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.challenge.PhoneNumberFieldValue
import app.challenge.PhoneNumberInput
import app.filter.mapping.FormField
import app.ui.field.ValidationState
import app.ui.getStringResource
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import platform.LocalFocusHandler

@Composable
fun PhoneNumberField(field: FormField.PhoneField, onUpdate: (FormField.PhoneField) -> Unit, showValidation: Boolean) {
    val focusHandler = LocalFocusHandler.current
    // The stored number is split into country code and national number once.
    val phoneState = remember {
        val number = field.value.getOrNull() ?: ""
        val initial = try {
            // Numbers without an international prefix are read using the device locale's country
            // as the region. Any exception leaves both parts null.
            val parsed = PhoneNumberUtil.getInstance().parse(number, Locale.getDefault().country)
            PhoneNumberFieldValue(parsed.nationalNumber.toString(), parsed.countryCode)
        } catch (e: Exception) {
            PhoneNumberFieldValue(null, null)
        }
        mutableStateOf(initial)
    }
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    val helperText = field.helperText
    val validationState: ValidationState = if (!showValidation) {
        ValidationState.Idle
    } else {
        val error = field.error
        // Invalid shows a fixed string resource and BackendError shows the server's message. Any
        // other error, or no error, counts as Valid.
        if (error is FormField.FieldError.Invalid) {
            ValidationState.Error(getStringResource(2132019074))
        } else if (error is FormField.FieldError.BackendError) {
            ValidationState.Error(error.message)
        } else {
            ValidationState.Valid
        }
    }
    val value = phoneState.value
    val clearFocus = remember(focusHandler) { ClearFocusOnGo(focusHandler) }
    val keyboardActions = KeyboardActions(onDone = clearFocus)
    // The handler writes to the same phoneState that is read above as value, so edits show at once
    // even before the caller passes back a new field.
    val inputHandler = remember(onUpdate, field) { PhoneInputHandler(phoneState, onUpdate, field) }
    PhoneNumberInput(modifier, validationState, value, inputHandler, helperText, focusHandler, keyboardActions)
}
