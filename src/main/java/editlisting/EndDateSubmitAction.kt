/*
 * Opens the end-date picker. It builds a picker spec from endDateRange and the current end date,
 * then collects RequestEndDateCollector's flow in a coroutine on userSession.main. Nothing happens
 * when endDateRange is null or the state is not Content.
 */
package editlisting

import androidx.lifecycle.viewModelScope
import date.picker.PickerSpec
import kotlinx.coroutines.launch

fun AdditionalInfoViewModel.EndDateSubmitAction() {
    val currentState = contentState.value
    endDateRange?.let { range ->
        if (currentState is AdditionalInfoViewModel.UiState.Content) {
            // The picker's zone offset comes from the start of the allowed range.
            val pickerSpec = PickerSpec(
                allowedRange = range,
                eventZoneOffset = range.startDate.offset,
                preselectedDate = currentState.endDate
            )
            viewModelScope.launch(userSession.main) {
                RequestEndDateCollector(this@EndDateSubmitAction, pickerSpec).collect()
            }
        }
    }
}
