/*
 * Runs a feedback form as a small state machine: every edit recomputes whether submitting is
 * allowed. A submit switches EditFeedback to FeedbackSubmitting. The send use case then runs on
 * the IO dispatcher and ends in FeedbackSubmitted or FeedbackSubmissionError. Every state change
 * goes through state.updateState.
 */
package com.dallaza.android.feature_about.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import dispatchers.CoroutineDispatchers
import feedback.SendFeedback
import flow.StateFlowFactory
import text.EditableText
import usecase.UseCase

class FeedbackViewModel(
    sendFeedback: SendFeedback,
    val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {
    val sendFeedback: UseCase = sendFeedback

    /**
     * UI state flow containing the state of the UI the application is in.
     */
    val state = StateFlowFactory.create(FeedbackState.EditFeedback(EditableText(), canSubmit = false))

    fun onAction(action: FeedbackAction) {
        when (action) {
            is FeedbackAction.ClearFeedback -> updateFeedback(EditableText())
            is FeedbackAction.SubmitFeedback -> {
                CoroutineLauncher.launch(viewModelScope, coroutineDispatchers.io) {
                    // Reading EditFeedback and switching to FeedbackSubmitting happen together
                    // under the view model's lock, so a second submit started meanwhile sees
                    // FeedbackSubmitting and returns without sending.
                    val current = synchronized(this@FeedbackViewModel) {
                        // In any state other than editing (submitting, submitted or failed), the
                        // coroutine ends here and nothing is sent.
                        val edit = state.value as? FeedbackState.EditFeedback ?: return@launch
                        state.updateState(null, FeedbackState.FeedbackSubmitting)
                        edit
                    }
                    try {
                        // Sends the text captured inside the lock; any Exception it throws becomes
                        // an error state instead of escaping the coroutine.
                        sendFeedback(current.feedback.content.text)
                        state.updateState(null, FeedbackState.FeedbackSubmitted)
                    } catch (error: Exception) {
                        state.updateState(null, FeedbackState.FeedbackSubmissionError(error))
                    }
                }
            }
            is FeedbackAction.UpdateFeedback -> updateFeedback(action.feedback)
        }
    }

    fun updateFeedback(feedback: EditableText) {
        // Submit is enabled only for text with a non-whitespace character: "  " is non-empty but
        // blank, so it gives false, while "hi" gives true.
        val shouldEnableSubmitButton = feedback.content.text.isNotEmpty() && feedback.content.text.isBlank().not()
        // Replaces whatever the current state is, so an edit also leaves the submitting, submitted
        // or error state.
        state.updateState(null, FeedbackState.EditFeedback(feedback = feedback, canSubmit = shouldEnableSubmitButton))
    }

    sealed class FeedbackState {
        data class EditFeedback(val feedback: EditableText, val canSubmit: Boolean) : FeedbackState()
        object FeedbackSubmitting : FeedbackState()
        object FeedbackSubmitted : FeedbackState()

        /**
         * Equality and hash follow the wrapped error, so two error states holding equal exceptions
         * compare equal.
         */
        class FeedbackSubmissionError(error: Exception) : FeedbackState() {
            val error: Throwable = error

            override fun equals(other: Any?): Boolean =
                this === other || (other is FeedbackSubmissionError && error == other.error)

            override fun hashCode(): Int = error.hashCode()

            override fun toString(): String = "FeedbackSubmissionError(error=$error)"
        }
    }

    sealed class FeedbackAction {
        data class UpdateFeedback(val feedback: EditableText) : FeedbackAction()
        object SubmitFeedback : FeedbackAction()
        object ClearFeedback : FeedbackAction()
    }
}
