/*
 * Renders a date form field that opens a Material 3 date picker dialog and reports picked dates as
 * LocalDate. The incoming date is clamped into the optional minDate..maxDate range, and an
 * out-of-range value is pushed back once through onChanged. Dates reach the picker as UTC-midnight
 * milliseconds, and the same bounds decide which days can be selected. Confirming goes through
 * DatePickerConfirmAction, which closes the dialog by clearing showDialog.
 */
package app.compose.datefield

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.field.FormField
import app.ui.field.FormFieldLabel
import app.ui.field.InputField
import app.ui.field.ValidationState
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import ui.button.ButtonProps
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.SmallButton

/**
 * Wrapper to use [java.time.LocalDate]
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocalDateFormField(
    modifier: Modifier,
    field: FormFieldLabel,
    date: LocalDate?,
    onChanged: (LocalDate) -> Unit,
    state: ValidationState,
    dateType: DateOfBirthType = DateOfBirthType.DEFAULT,
    minDate: LocalDate?,
    maxDate: LocalDate?,
) {
    // This flag is shared with DatePickerConfirmAction and the field's onShowDatePicker, and it is
    // true while the dialog is shown.
    val showDialog = remember { mutableStateOf(false) }
    val focusManager: FocusManager = LocalFocusManager.current
    // A null bound falls back to that end of DatePickerDefaults.YearRange. With only minDate set,
    // the range runs from minDate's year to the default last year.
    val yearRange = remember(minDate, maxDate) {
        (minDate?.year ?: DatePickerDefaults.YearRange.first)..(maxDate?.year ?: DatePickerDefaults.YearRange.last)
    }

    // Clamp the date into [minDate, maxDate]
    val fallbackDate = remember(date, minDate, maxDate) {
        when {
            date == null -> null
            // The checks run in order, so minDate wins when minDate lies after maxDate.
            minDate != null && date < minDate -> minDate
            maxDate != null && date > maxDate -> maxDate
            else -> date
        }
    }

    // Report the clamped date when the given one is out of range
    if (date != null && fallbackDate != null && date != fallbackDate) {
        // Because the effect is keyed on the inputs, it runs once per out-of-range value rather
        // than on every recomposition. Once the caller passes the clamped date back, date equals
        // fallbackDate and the effect leaves composition.
        LaunchedEffect(date, minDate, maxDate) {
            onChanged(fallbackDate)
        }
    }

    // rememberDatePickerState reads these initial values only on first composition, so later
    // changes to date do not move the picker's selection.
    val initialDateMillis = fallbackDate?.toUtcEpochMillis()
    // With no date, the picker opens on minDate's month. With neither value, it uses the picker's
    // default month.
    val displayedMonthMillis = fallbackDate?.toUtcEpochMillis() ?: minDate?.toUtcEpochMillis()
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialDateMillis,
        initialDisplayedMonthMillis = displayedMonthMillis,
        yearRange = yearRange,
        initialDisplayMode = when (dateType) {
            DateOfBirthType.DEFAULT -> DisplayMode.Picker
            DateOfBirthType.COMPACT -> DisplayMode.Input
        },
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                val minBoundaryMillis = minDate?.toUtcEpochMillis()
                // The upper bound is the last millisecond of maxDate's UTC day: the start of the
                // following day minus 1. This lets every millisecond of maxDate itself pass.
                val maxBoundaryMillis = maxDate?.plusDays(1)?.toUtcEpochMillis()?.minus(1)
                val isWithinMin = minBoundaryMillis == null || utcTimeMillis >= minBoundaryMillis
                val isWithinMax = maxBoundaryMillis == null || utcTimeMillis <= maxBoundaryMillis
                return isWithinMin && isWithinMax
            }
        },
    )
    if (showDialog.value) {
        // This runs when the dialog is dismissed from outside. Unlike the Cancel button, it also
        // force-clears focus.
        val onDismissRequest = remember(focusManager) {
            {
                showDialog.value = false
                focusManager.clearFocus(true)
            }
        }

        DatePickerDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                SmallButton(
                    modifier = Modifier.testTag("LocalDateFormField/Confirm"),
                    props = ButtonProps(
                        state = ButtonState.Enabled.takeIf { datePickerState.selectedDateMillis != null }
                            ?: ButtonState.Disabled,
                        weight = ButtonVariant.Primary,
                        text = stringResource(R.string.confirm),
                        onClick = remember(datePickerState, onChanged) {
                            // Confirm is disabled while nothing is selected, and the action
                            // repeats that null check. Remembering it per state and callback
                            // reuses one instance across recompositions.
                            DatePickerConfirmAction(
                                datePickerState = datePickerState,
                                onChanged = onChanged,
                                showDialog = showDialog,
                            )
                        },
                    ),
                )
            },
            dismissButton = {
                SmallButton(
                    modifier = Modifier.testTag("LocalDateFormField/Cancel"),
                    props = ButtonProps(
                        state = ButtonState.Enabled,
                        weight = ButtonVariant.Ghost,
                        text = stringResource(R.string.cancel),
                        onClick = remember {
                            {
                                // This closes the dialog without calling onChanged, so the field
                                // keeps its previous date.
                                showDialog.value = false
                            }
                        },
                    ),
                )
            },
        ) {
            DatePicker(
                modifier = Modifier.testTag("LocalDateFormField/DatePicker"),
                state = datePickerState,
            )
        }
    }

    // The field shows the caller's date rather than fallbackDate, so an out-of-range value stays
    // visible until the caller applies the clamped one. The LocalDate passed to onShowDatePicker
    // is ignored.
    FormField(
        modifier = modifier.testTag("LocalDateFormField/Field"),
        label = field,
        inputField = InputField.DateField(
            date = date,
            onShowDatePicker = remember {
                { _: LocalDate -> showDialog.value = true }
            },
            formatDate = {
                date?.run {
                    // The year is left out for dates in the current year. Month names follow the
                    // default locale used by ofPattern.
                    val pattern = if (year != LocalDate.now().year) {
                        "d MMM yyyy"
                    } else {
                        "d MMM"
                    }

                    DateTimeFormatter.ofPattern(pattern).format(this)
                } ?: ""
            },
        ),
        validationState = state,
    )
}

/**
 * Wraps a plain string in FormFieldLabel.Default. A null bound leaves that side unlimited.
 */
@Composable
fun LocalDateFormFieldWithLabel(
    modifier: Modifier = Modifier,
    label: String,
    date: LocalDate?,
    onChanged: (LocalDate) -> Unit,
    state: ValidationState,
    dateType: DateOfBirthType = DateOfBirthType.DEFAULT,
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
) {
    LocalDateFormField(
        modifier = modifier,
        field = FormFieldLabel.Default(label),
        date = date,
        onChanged = onChanged,
        state = state,
        dateType = dateType,
        minDate = minDate,
        maxDate = maxDate,
    )
}

/**
 * Returns milliseconds at UTC midnight, the form the picker uses for its selection, its displayed
 * month and the selectable bounds.
 */
fun LocalDate.toUtcEpochMillis(): Long = atStartOfDay(ZoneOffset.UTC)
    .toInstant()
    .toEpochMilli()
