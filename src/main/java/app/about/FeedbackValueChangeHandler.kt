/*
 * Function object that forwards each text field change to the view model as an UpdateFeedback
 * action, which lets FeedbackContent remember it as a single stable instance.
 */
package app.about

import androidx.compose.ui.text.input.TextFieldValue
import app.about.FeedbackViewModel.Action.UpdateFeedback

internal class FeedbackValueChangeHandler(
    private val viewModel: FeedbackViewModel
) : (TextFieldValue) -> Unit {
    override fun invoke(change: TextFieldValue) {
        viewModel.handleAction(UpdateFeedback(change))
    }
}
