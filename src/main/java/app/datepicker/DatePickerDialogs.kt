/*
 * Shows a Material 3 date picker dialog limited to a PickerSpec's allowed range and reports the
 * confirmed day. The range bounds and the preselected day become epoch milliseconds, which feed a
 * SelectableDates object and the picker state. On confirm, the picker's UTC-midnight millis become
 * a calendar day in the spec's event offset and go to onDateSelected. Dismissing the dialog and
 * pressing cancel both call onDismiss.
 */
package app.datepicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.braredor.CalteFenSection
import date.picker.PickerSpec
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

object DatePickerDialogs {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DatePickerDialog(
        pickerSpec: PickerSpec,
        onDateSelected: (OffsetDateTime) -> Unit,
        onDismiss: () -> Unit
    ) {
        val allowedRange = pickerSpec.allowedRange
        val preselectedDate = pickerSpec.preselectedDate
        // Exclusive lower bound: the day before the range start
        val safeAllowedRangeMinDate = remember(allowedRange) {
            val daysLessMinDay = allowedRange.startDate.minusDays(1)
            daysLessMinDay.toEpochSecond() * 1000
        }
        val safeAllowedRangeMaxDate = remember(allowedRange) {
            allowedRange.endDate?.toEpochSecond()?.times(1000)
        }
        val safeAllowedRangeYearsRange = remember(allowedRange) {
            // An open-ended range collapses to the start year alone, so only that year is offered.
            allowedRange.startDate.year..(allowedRange.endDate?.year ?: allowedRange.startDate.year)
        }
        val initialAllowedDate = remember(preselectedDate) {
            // The preselected calendar day is taken at UTC midnight. If it is null, nothing is selected
            // and confirm stays disabled.
            preselectedDate?.toLocalDate()?.atStartOfDay()?.toEpochSecond(ZoneOffset.UTC)?.times(1000)
        }
        // The keys omit the year range, but both values derive from allowedRange and change with
        // it.
        val selectableOffsetDateTimes = remember(safeAllowedRangeMinDate, safeAllowedRangeMaxDate) {
            object : SelectableDates {
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    if (utcTimeMillis <= safeAllowedRangeMinDate) return false
                    if (safeAllowedRangeMaxDate != null && utcTimeMillis > safeAllowedRangeMaxDate) return false
                    return true
                }

                override fun isSelectableYear(year: Int): Boolean {
                    return (year <= safeAllowedRangeYearsRange.last) && (year >= safeAllowedRangeYearsRange.first)
                }
            }
        }
        // These arguments only seed the state when it is first created.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = initialAllowedDate,
            yearRange = safeAllowedRangeYearsRange,
            selectableDates = selectableOffsetDateTimes
        )

        CalteFenSection {
            androidx.compose.material3.DatePickerDialog(onDismissRequest = onDismiss, confirmButton = {
                TextButton(onClick = {
                    val millis = datePickerState.selectedDateMillis
                    // The picked day's UTC midnight is kept as a calendar day in the event's offset
                    millis?.let {
                        // For example, 864000000 ms becomes day 10 at 00:00. At offset +02:00,
                        // that instant is 22:00 UTC on day 9.
                        val truncatedDate = LocalDateTime.ofEpochSecond(millis / 1000, 0, ZoneOffset.UTC)
                            .truncatedTo(ChronoUnit.DAYS)
                        onDateSelected(OffsetDateTime.of(truncatedDate, pickerSpec.eventZoneOffset))
                    }
                }, enabled = datePickerState.selectedDateMillis != null, content = DatePickerLambdas.confirmButtonContent)
            }, dismissButton = {
                TextButton(onClick = onDismiss, content = DatePickerLambdas.cancelButtonContent)
            }) {
                androidx.compose.material3.DatePicker(
                    state = datePickerState
                )
            }
        }
    }
}
