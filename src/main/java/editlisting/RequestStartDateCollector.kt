/*
 * Emits a RequestStartDate event carrying the given picker spec on the view model's event channel.
 */
package editlisting

import date.picker.PickerSpec

internal class RequestStartDateCollector(
    private val viewModel: AdditionalInfoViewModel,
    private val dateRange: PickerSpec,
) {

    suspend fun collect() {
        viewModel.eventChannel.emit(AdditionalInfoViewModel.Event.RequestStartDate(pickerSpec = dateRange))
    }
}
