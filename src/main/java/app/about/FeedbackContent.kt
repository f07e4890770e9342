/*
 * Collects the view model's state and renders one composable for each ViewState case. Text edits,
 * submit taps and retry taps all go back to the view model as actions through handleAction.
 */
package app.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.PaddingValues
import app.about.FeedbackViewModel.Action
import app.about.FeedbackViewModel.ViewState

@Composable
internal fun FeedbackContent(
    viewModel: FeedbackViewModel,
    onBack: () -> Unit,
    padding: PaddingValues,
) {
    Box(
            modifier = Modifier.padding(padding),
            contentAlignment = Alignment.TopStart
    ) {
        // collectAsState recomposes this Box each time the state flow emits a new value.
        val state by viewModel.state.collectAsState()
        // A delegated property cannot be smart-cast, so the state is copied into a local val
        // first. The change handler is remembered per viewModel, so FeedbackForm gets the same
        // instance across recompositions.
        when (val stateSnapshot = state) {
            is ViewState.EditFeedback -> FeedbackForm(
                onFeedbackValueChange = remember(viewModel) { FeedbackValueChangeHandler(viewModel) },
                onSubmit = { viewModel.handleAction(Action.SubmitFeedback) },
                state = stateSnapshot
            )

            is ViewState.FeedbackSubmissionError -> ErrorContent(retryTapped = { viewModel.handleAction(Action.SubmitFeedback) })
            ViewState.Sending -> LoadingContent()
            // Pressing OK after a successful send leaves the screen through onBack.
            ViewState.Sent -> SuccessContent(okTapped = onBack)
        }
    }
}
