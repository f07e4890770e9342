package app.ui.field

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Acts only on Release, so a press that ends in Cancel opens no picker. Each picker receives the
 * field's current value (an empty date or time field opens at now).
 */
class FormFieldFlowCollector<T>(
    val inputField: InputField
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is PressInteraction.Release) {
            when (inputField) {
                is InputField.TextField, is InputField.CreditCardField -> Unit
                is InputField.DateField -> inputField.onShowDatePicker(inputField.date ?: java.time.LocalDate.now())
                is InputField.TimeField -> inputField.onShowTimePicker(inputField.time ?: java.time.LocalTime.now())
                is InputField.DropDownField -> inputField.onShowDropDownOptions(inputField.value.orEmpty())
            }
        }
    }
}
