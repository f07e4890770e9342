/*
 * Routes an additional-info view model's events to screen callbacks: a finished save dismisses, a
 * failed save passes its cause to onError, and each date request opens the matching picker. Each
 * picker gets the view model's own setter, so the chosen date goes straight back into the view
 * model.
 */
package editlisting

import java.time.OffsetDateTime
import date.picker.PickerSpec

suspend fun EditAdditionalInfoCollector(
    viewModel: AdditionalInfoViewModel,
    onDismiss: () -> Unit,
    onError: (Throwable) -> Unit,
    startDatePicker: (PickerSpec, (OffsetDateTime) -> Unit) -> Unit,
    endDatePicker: (PickerSpec, (OffsetDateTime) -> Unit) -> Unit,
) {
    // collect suspends while the flow runs, so this returns only when the flow completes or the
    // calling coroutine is cancelled.
    viewModel
        .eventFlow
        .collect {
            when (it) {
                AdditionalInfoViewModel.Event.Saved -> onDismiss()
                is AdditionalInfoViewModel.Event.SaveFailed -> onError(
                    it.cause
                )
                is AdditionalInfoViewModel.Event.RequestStartDate -> {
                    startDatePicker(it.pickerSpec, viewModel::setStartDate)
                }
                is AdditionalInfoViewModel.Event.RequestEndDate -> {
                    endDatePicker(it.pickerSpec, viewModel::setEndDate)
                }
            }
        }
}
