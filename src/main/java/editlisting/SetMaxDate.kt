package editlisting

import editlisting.AdditionalInfoViewModel.UiState
import kotlinx.coroutines.flow.update
import java.time.OffsetDateTime

fun AdditionalInfoViewModel.setStartDate(maxDate: OffsetDateTime) {
    contentState.update {
        // Keep the end date unless the new start date lies after it
        (it as? UiState.Content)?.let {
            // E.g. end day 3 and new date day 5 sets both start and end to day 5.
            it.copy(
                startDate = maxDate,
                endDate = it.endDate
                    ?.takeUnless { maxDate.isAfter(it) }
                    ?: maxDate,
            )
        } ?: it
    }
}
