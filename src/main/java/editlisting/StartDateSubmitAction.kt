package editlisting

import androidx.lifecycle.viewModelScope
import date.picker.PickerSpec
import kotlinx.coroutines.launch

fun AdditionalInfoViewModel.StartDateSubmitAction() {
    val currentState = contentState.value
    // No-op unless endDateRange is set and the state is Content.
    endDateRange?.let { range ->
        if (currentState is AdditionalInfoViewModel.UiState.Content) {
            val pickerSpec = PickerSpec(
                maxDateRange = range,
                zoneOffset = range.startDate.offset,
                dateTime = currentState.startDate
            )
            viewModelScope.launch(userSession.dispatcher) {
                RequestStartDateCollector(pickerSpec)
            }
        }
    }
}
