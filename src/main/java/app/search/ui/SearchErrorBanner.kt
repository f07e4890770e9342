/*
 * Shows an error message as a titled section, and adds a button that re-emits default results
 * unless retry is off or the selected type is cities.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.eventdetail.titledSection
import androidx.compose.ui.res.stringResource as getStringResource
import ui.button.ButtonProps
import app.search.EventTypeOption

/**
 * Shows [message] in a [titledSection], with a button when [withRetry] is set and the selected
 * type isn't [EventTypeOption.CitiesType].
 */
class SearchErrorBanner(
    private val message: String,
    private val withRetry: Boolean,
    private val stateFlow: MutableState<EventTypeOption>,
    private val viewModel: SearchViewModel,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    val button =
        if (withRetry && stateFlow.value != EventTypeOption.CitiesType)
            // The remembered click lambda reads stateFlow.value when it is clicked, so it uses the
            // type selected at that moment.
            ButtonProps(
                text = getStringResource(id = R.string.ticket_selection_sheet_kt_toggle_all_label),
                onClick =
                    remember(viewModel, stateFlow) {
                      { viewModel.emitDefaultResults(stateFlow.value) }
                    }
            )
        else null
    // A null button leaves only the title.
    titledSection(title = message, button = button)
  }
}
