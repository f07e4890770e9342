/*
 * Pairs a date picker spec with the callback for the chosen OffsetDateTime.
 */
package app.editlisting

import date.picker.PickerSpec
import java.time.OffsetDateTime

internal data class DatePickerRequest(val pickerSpec: PickerSpec, val onSelect: Function1<OffsetDateTime, Unit>)
