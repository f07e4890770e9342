package personalisation.fields

import androidx.compose.runtime.MutableState
import com.apollographql.apollo.api.Optional
import app.challenge.PhoneNumberFieldValue
import app.filter.mapping.FormField

class PhoneInputHandler(private val state: MutableState<PhoneNumberFieldValue>, private val onUpdate: (FormField.PhoneField) -> Unit, private val field: FormField.PhoneField) : (PhoneNumberFieldValue) -> Unit {

    override fun invoke(phoneNumberFieldValue: PhoneNumberFieldValue) {
        // The local state is set first, so the input shows exactly what was typed. The remembered
        // state is never rebuilt from the field.
        state.value = phoneNumberFieldValue
        val fullNumber = phoneNumberFieldValue.fullNumber
        // Only the combined full number is stored on the field. The split parts live in the local
        // state.
        val updated = field.copy(value = Optional.present(fullNumber))
        onUpdate(updated)
    }
}
