/*
 * Renders a ticket personalisation form from a list of FormField values. Every edit is reported
 * through onFieldChanged as a new copy of the edited field, and the caller stores it and passes
 * the updated list back in. Each field kind is routed to a text box or a choice list. Typed text
 * is parsed into the field's value type, and text that is blank or doesn't parse becomes absent.
 * Save and cancel only call back; the submitting flag switches save to loading and disables
 * cancel.
 */
package app.ticket.personalise

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.filter.mapping.FormField
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.apollographql.apollo.api.Optional
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonState
import ui.button.ButtonVariant

/**
 * The personalisation form: one input per field, then save and cancel. A required field of a kind
 * this app cannot show (a visible hidden field) replaces the form with an offer to personalise on
 * the web instead.
 */
@Composable
internal fun FormContent(
    fields: List<FormField<*>>,
    submitting: Boolean,
    onFieldChanged: (FormField<*>) -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
    onOpenWeb: () -> Unit,
) {
    // One visible hidden field is enough to show the web offer instead of any input.
    if (fields.any { it is FormField.HiddenField && it.visible }) {
        ErrorState(
            modifier = Modifier.fillMaxSize(),
            title = stringResource(R.string.personalise_ticket_unsupported_title),
            actions = ButtonActions.Primary(
                action = ButtonProps(text = stringResource(R.string.personalise_ticket_open_web), onClick = onOpenWeb),
                alternativeAction = ButtonProps(text = stringResource(R.string.cancel), onClick = onCancel),
            ),
        )
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Hidden fields that aren't visible are left out of the list; their values stay in fields
        // as they were.
        items(fields.filter { it !is FormField.HiddenField }) { field ->
            FieldInput(field, onFieldChanged)
        }
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // While submitting, save shows as loading and cancel is disabled.
                BigButton(
                    props = ButtonProps(
                        state = if (submitting) ButtonState.Loading else ButtonState.Enabled,
                        text = stringResource(R.string.save),
                        onClick = onSubmit,
                    ),
                )
                BigButton(
                    props = ButtonProps(
                        state = if (submitting) ButtonState.Disabled else ButtonState.Enabled,
                        weight = ButtonVariant.Secondary,
                        text = stringResource(R.string.cancel),
                        onClick = onCancel,
                    ),
                )
            }
        }
    }
}

@Composable
private fun FieldInput(field: FormField<*>, onFieldChanged: (FormField<*>) -> Unit) {
    // Every edit builds a copy of the same field with only current replaced, so the label, choices
    // and error travel with it unchanged.
    when (field) {
        is FormField.Text -> TextInput(field.label, field.helperText, field.error, field.current.getOrNull(), KeyboardType.Text) {
            // Blank input clears the value: spaces alone give absent, while any other text is kept
            // exactly as typed, spaces included.
            onFieldChanged(field.copy(current = it.presentIfNotBlank()))
        }
        is FormField.TextArea -> TextInput(field.label, field.helperText, field.error, field.current.getOrNull(), KeyboardType.Text) {
            onFieldChanged(field.copy(current = it.presentIfNotBlank()))
        }
        is FormField.Email -> TextInput(field.label, field.helperText, field.error, field.current.getOrNull(), KeyboardType.Email) {
            onFieldChanged(field.copy(current = it.presentIfNotBlank()))
        }
        is FormField.Url -> TextInput(field.label, field.helperText, field.error, field.current.getOrNull(), KeyboardType.Uri) {
            onFieldChanged(field.copy(current = it.presentIfNotBlank()))
        }
        is FormField.Phone -> TextInput(field.label, field.helperText, field.error, field.current.getOrNull(), KeyboardType.Phone) {
            onFieldChanged(field.copy(current = it.presentIfNotBlank()))
        }
        is FormField.Number -> TextInput(field.label, field.helperText, field.error, field.current.getOrNull()?.toString(), KeyboardType.Number) {
            // The text is trimmed and read with toInt: " 42 " gives 42, while "4.2", "12a" or a
            // number beyond Int's range gives absent.
            onFieldChanged(field.copy(current = parsed(it) { text -> text.toInt() }))
        }
        // Dates and times are typed in ISO-8601 (the helper text or the placeholder says how).
        is FormField.Date -> TextInput(field.label, field.helperText ?: "YYYY-MM-DD", field.error, field.current.getOrNull()?.toString(), KeyboardType.Number) {
            // LocalDate.parse takes only the ISO form with a four-digit year and a two-digit month
            // and day; slash-separated text or a one-digit day gives absent.
            onFieldChanged(field.copy(current = parsed(it, LocalDate::parse)))
        }
        is FormField.Birthdate -> TextInput(field.label, field.helperText ?: "YYYY-MM-DD", field.error, field.current.getOrNull()?.toString(), KeyboardType.Number) {
            onFieldChanged(field.copy(current = parsed(it, LocalDate::parse)))
        }
        is FormField.DateTime -> TextInput(field.label, field.helperText ?: "YYYY-MM-DDTHH:MM", field.error, field.current.getOrNull()?.toString(), KeyboardType.Text) {
            // The placeholder shows minutes, but the ISO parser also accepts seconds after them.
            onFieldChanged(field.copy(current = parsed(it, LocalDateTime::parse)))
        }
        is FormField.Time -> TextInput(field.label, field.helperText ?: "HH:MM", field.error, field.current.getOrNull()?.toString(), KeyboardType.Text) {
            // The hour needs two digits, so a time typed as 9:30 gives absent while 09:30 parses.
            onFieldChanged(field.copy(current = parsed(it, LocalTime::parse)))
        }
        is FormField.SingleChoice -> ChoiceList(field.label, field.helperText, field.error, field.choices, listOfNotNull(field.current.getOrNull()), multiple = false) {
            // Single-choice lists always report exactly one entry, so single() holds; tapping the
            // chosen entry again reports it again.
            onFieldChanged(field.copy(current = Optional.present(it.single())))
        }
        is FormField.Gender -> ChoiceList(field.label, field.helperText, field.error, field.choices, listOfNotNull(field.current.getOrNull()), multiple = false) {
            onFieldChanged(field.copy(current = Optional.present(it.single())))
        }
        is FormField.MultiChoice -> ChoiceList(field.label, field.helperText, field.error, field.choices, field.current.getOrNull().orEmpty(), multiple = true) {
            // The whole toggled selection is stored as present, even when it has become empty.
            onFieldChanged(field.copy(current = Optional.present(it)))
        }
        is FormField.SingleCheckbox -> ChoiceList(null, field.helperText, field.error, listOf(field.choice), listOfNotNull(field.current.getOrNull()), multiple = true) {
            // The checkbox is a one-entry multiple-choice list: unticking reports an empty list
            // and clears the value, and ticking stores the field's one choice.
            onFieldChanged(field.copy(current = if (it.isEmpty()) Optional.Absent else Optional.present(field.choice)))
        }
        is FormField.HiddenField -> Unit
    }
}

/** A text box that keeps what is typed, even while it doesn't parse, and reports each change. */
@Composable
private fun TextInput(
    label: String,
    helperText: String?,
    error: FormField.FieldError?,
    value: String?,
    keyboardType: KeyboardType,
    onChange: (String) -> Unit,
) {
    // The text is remembered per label, so a new value from the field doesn't overwrite what is
    // typed; only a different label starts again from the field's value.
    var text by remember(label) { mutableStateOf(value.orEmpty()) }
    // The field's error is shown through the validation state, with a message only for backend
    // errors.
    FormFieldLabeled(
        modifier = Modifier.fillMaxWidth(),
        label = label,
        inputField = InputField.TextField(
            value = text,
            onValueChange = { text = it; onChange(it) },
            placeholder = helperText,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        ),
        validationState = error.toValidationState(),
    )
}

/** The choices as radio buttons (one of them) or check boxes (any of them). */
@Composable
private fun ChoiceList(
    label: String?,
    helperText: String?,
    error: FormField.FieldError?,
    choices: List<FormField.Choice>,
    selected: List<FormField.Choice>,
    multiple: Boolean,
    onChange: (List<FormField.Choice>) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (label != null) Text(text = label, style = MaterialTheme.typography.titleSmall)
        if (helperText != null) Text(text = helperText, style = MaterialTheme.typography.bodySmall)
        // Selection is tested with in, so it depends on how choices compare as equal.
        choices.forEach { choice ->
            val isSelected = choice in selected
            // Works out the new selection: the tapped choice alone for radio buttons, otherwise
            // the selection without or with that choice. With A selected, tapping B gives A and B,
            // and then tapping A gives just B.
            val toggle = {
                onChange(
                    when {
                        !multiple -> listOf(choice)
                        isSelected -> selected - choice
                        else -> selected + choice
                    },
                )
            }
            // The whole row is clickable, so tapping the label toggles the same way as the
            // control.
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = toggle),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (multiple) {
                    // The checkbox's new checked value is ignored; toggle works out the result
                    // from the current selection.
                    Checkbox(checked = isSelected, onCheckedChange = { toggle() })
                } else {
                    RadioButton(selected = isSelected, onClick = toggle)
                }
                Text(text = choice.label)
            }
        }
        // Only a backend error has a message to show; a plain validation error shows nothing here.
        val message = (error as? FormField.FieldError.BackendError)?.message
        if (message != null) Text(text = message, color = MaterialTheme.colorScheme.error)
    }
}

private fun FormField.FieldError?.toValidationState(): ValidationState = when (this) {
    null -> ValidationState.Idle
    is FormField.FieldError.BackendError -> ValidationState.Error(message)
    // A validation error marks the field without a message.
    FormField.FieldError.ValidationError -> ValidationState.Error(null)
}

/**
 * Blankness is tested, but the kept text is not trimmed.
 */
private fun String.presentIfNotBlank(): Optional<String> = if (isBlank()) Optional.Absent else Optional.present(this)

/** The parsed value, or absent when the text is empty or doesn't parse. */
private fun <T : Any> parsed(text: String, parse: (String) -> T): Optional<T> =
    runCatching { parse(text.trim()) }.getOrNull()?.let { Optional.present(it) } ?: Optional.Absent
