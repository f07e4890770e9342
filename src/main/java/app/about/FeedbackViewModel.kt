/*
 * Holds the feedback form's state in a StateFlow and moves it between states in response to
 * Actions. Each edit goes through setFeedback, which also recomputes whether the text may be sent.
 * A submit sets Sending, calls giveUserFeedback on the io dispatcher and ends in Sent, or in an
 * error state that keeps the text for a retry.
 */
package app.about

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import app.factory.CoroutineDispatchers
import app.feature.actions.PreferencesHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.text.input.TextFieldValue
import outcome.FeedbackResult as LoadResult2

class FeedbackViewModel(
    val repository: PreferencesHolder,
    val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Inputs from the UI, all routed through handleAction.
     */
    sealed class Action {
        data class UpdateFeedback(
            val feedback: TextFieldValue,
        ) : Action()

        object ClearFeedback : Action()
        object SubmitFeedback : Action()
    }

    /**
     * Screen states; EditFeedback and FeedbackSubmissionError carry the text, so a submit can
     * proceed only from them.
     */
    sealed class ViewState {
        data class EditFeedback(
            val feedback: TextFieldValue,
            val canSubmit: Boolean,
        ) : ViewState()

        object Sending : ViewState()
        object Sent : ViewState()
        data class FeedbackSubmissionError(
            val error: Throwable,
            val feedback: TextFieldValue,
        ) : ViewState()
    }

    /**
     * Starts as an empty edit that cannot be submitted; within this class, only setFeedback and
     * the submit coroutine write it.
     */
    val state: MutableStateFlow<ViewState> =
        MutableStateFlow(ViewState.EditFeedback(TextFieldValue(), false))

    /**
     * Clear and update change the state at once on the caller's thread; submit runs later in
     * viewModelScope and is cancelled with the ViewModel.
     */
    fun handleAction(action: Action) {
        when (action) {
            is Action.ClearFeedback -> {
                setFeedback(TextFieldValue())
            }
            is Action.UpdateFeedback -> {
                setFeedback(action.feedback)
            }
            is Action.SubmitFeedback -> {
                viewModelScope.launch(dispatchers.io) {
                    val viewState = state.value
                    // Submit goes ahead from EditFeedback, and from the error state, whose retry
                    // resends the text that failed. From Sending or Sent it throws inside the
                    // coroutine.
                    val feedback = (viewState as? ViewState.EditFeedback)?.feedback ?: (viewState as? ViewState.FeedbackSubmissionError)?.feedback
                    if (feedback != null) {
                        // Sending is set atomically against the state read above, so a second
                        // submit arriving meanwhile fails here and stops.
                        if (!state.compareAndSet(viewState, ViewState.Sending)) return@launch
                        val result = repository.preferences.giveUserFeedback(feedback.text)

                        // Idle counts as success; the error branch stores the sent text so that
                        // the next SubmitFeedback resends it.
                        when (result) {
                            LoadResult2.Idle -> {
                                state.value = ViewState.Sent
                            }
                            is LoadResult2.Error -> {
                                state.value = ViewState.FeedbackSubmissionError(result.error, feedback)
                            }
                        }
                    } else {
                        throw IllegalStateException()
                    }
                }
            }
        }
    }

    /**
     * Any edit, even one made during Sending, replaces the state with EditFeedback, though a
     * result arriving later still overwrites it. canSend is true only for text with a
     * non-whitespace character: "  " gives false, " a" gives true.
     */
    fun setFeedback(feedback: TextFieldValue) {
        val correctedText = feedback.text
        val canSend = correctedText.isNotEmpty() && correctedText.isNotBlank()
        state.value = ViewState.EditFeedback(feedback, canSend)
    }
}
