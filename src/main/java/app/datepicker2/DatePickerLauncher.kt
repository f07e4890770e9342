/*
 * Shows a Material date picker limited to the spec's allowed range, with the spec's preselected
 * day, then logs a screen view. The range bounds the months the calendar shows, and validators
 * decide which days can be picked. The day the user confirms comes back as UTC-midnight millis and
 * is handed to the listener as local midnight on that calendar day.
 */
package app.datepicker2

import androidx.fragment.app.FragmentManager
import app.tracking2.TrackingSinks
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.CalendarConstraints.DateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import date.picker.OnDateSelectedListener
import date.picker.PickerSpec
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset

class DatePickerLauncher(val orwell: TrackingSinks) {
    fun show(fragmentManager: FragmentManager, pickerSpec: PickerSpec, onDateSelected: OnDateSelectedListener) {
        val constraints = CalendarConstraints.Builder().apply {
            setStart(pickerSpec.allowedRange.startDate.toInstant().toEpochMilli())
            pickerSpec.allowedRange.endDate?.let { setEnd(it.toInstant().toEpochMilli()) }
        }
        // The picker tests days as UTC-midnight millis, so a start late in the day would fall
        // after its own day's midnight. Going back one day keeps the start day selectable.
        val firstSelectableDateTimeSeconds = pickerSpec.allowedRange.startDate.minusDays(1).toEpochSecond()
        val lastSelectableDateTimeSeconds = pickerSpec.allowedRange.endDate?.toEpochSecond()
        constraints.setValidator(CompositeDateValidator.allOf(
            mutableListOf<DateValidator>().apply {
                add(DateValidatorPointForward.from(firstSelectableDateTimeSeconds * 1000))
                // The backward bound is added only when the range has an end date, so an
                // open-ended range has no upper limit.
                lastSelectableDateTimeSeconds?.let { add(DateValidatorPointBackward.before(it * 1000)) }
            }
        ))
        // The preselected calendar day at UTC midnight, in millis; a null preselectedDate leaves the
        // picker with no selection.
        val selectedToday = pickerSpec.preselectedDate?.toLocalDate()?.atStartOfDay()?.toEpochSecond(ZoneOffset.UTC)?.times(1000)
        // If the builder throws, show returns silently, with no picker and no tracking call.
        val materialDatePicker = try {
            MaterialDatePicker.Builder.datePicker()
                .apply {
                    setCalendarConstraints(constraints.build())
                    setSelection(selectedToday)
                }.build()
        } catch (e: Exception) {
            return
        }

        // Reading the selection as a UTC date and then taking start of day in the system zone
        // keeps the picked calendar day whatever the device offset is.
        materialDatePicker.addOnPositiveButtonClickListener { selection ->
            val offsetDateTime = Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate()
                .atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
            onDateSelected.onDateSelected(offsetDateTime)
        }

        materialDatePicker.show(fragmentManager, "datePicker")
        // This is logged right after show is requested, not when the user confirms.
        orwell.screenTracker.log(setOf("rudder_screen"), "Ongoing event date picker", emptyMap())
    }
}
