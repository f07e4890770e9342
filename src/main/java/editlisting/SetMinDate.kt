package editlisting

import editlisting.AdditionalInfoViewModel.UiState
import kotlinx.coroutines.flow.update
import java.time.OffsetDateTime

fun AdditionalInfoViewModel.setEndDate(minDate: OffsetDateTime) {
    contentState.update {
        // Keep the start date unless the new end date lies before it
        (it as? UiState.Content)
            ?.let {
                // E.g. start day 7 and new date day 4 sets both start and end to day 4.
                it.copy(
                    startDate = it.startDate
                        ?.takeUnless { minDate.isBefore(it) }
                        ?: minDate,
                    endDate = minDate,
                )
            }
            ?: it
    }
}
