/*
 * Starts a save of the edited listing from the current content state.
 */
package editlisting

import com.dallaza.android.core.model.event.DateRange
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AdditionalInfoViewModel.save() {
    val s = contentState.value
    val content = s as? AdditionalInfoViewModel.UiState.Content
    // Calls are ignored when content isn't loaded or a save is already in progress.
    if (content != null && !content.saving) {
        val startDate = content.startDate
        val endDate = content.endDate
        // A range is built only when both dates are set; for example, a start date with a null end
        // date yields no range.
        val dateRange = if ((startDate != null) && (endDate != null)) {
            DateRange(startDate = startDate, endDate = endDate)
        } else {
            null
        }
        // A description made only of whitespace becomes null after trimming.
        val description = content.description?.let { description ->
            description.trim().takeIf(CharSequence::isNotEmpty)
        }
        // An empty description is only sent when there is no date range either
        val finalDescription = if (dateRange == null && description == null) "" else description

        // The save runs in viewModelScope on userSession.io, so it is cancelled along with the
        // view model.
        viewModelScope.launch(userSession.io) {
            SaveListing(this@save, dateRange, finalDescription).run()
        }
    }
}
