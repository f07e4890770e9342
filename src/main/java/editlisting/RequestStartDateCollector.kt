package editlisting

import date.picker.PickerSpec

internal class RequestStartDateCollector(
    private val viewModel: EditAdditionalInfoViewModel,
    private val dateRange: PickerSpec,
) {

    /**
     * Emits a start-date request carrying the allowed picker range.
     */
    suspend fun collect() {
        viewModel.eventChannel.emit(EditAdditionalInfoViewModel.Event.RequestStartDate(dateRange = dateRange))
    }
}
