package app.editlisting

import androidx.compose.runtime.MutableState
import date.picker.PickerSpec as DatePickerSpec
import java.time.OffsetDateTime

/**
 * Opens a date picker by storing the spec and its selection callback in [state].
 */
internal class SpecSelectionUpdater(val state: MutableState<DatePickerRequest?>) :
    Function2<DatePickerSpec, Function1<OffsetDateTime, Unit>, Unit> {
    override fun invoke(spec: DatePickerSpec, onSelect: Function1<OffsetDateTime, Unit>) {
        // A newer call replaces any pending request together with its selection callback.
        val request = DatePickerRequest(spec, onSelect)
        state.value = request
    }
}
