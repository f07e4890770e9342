/*
 * Turns each result of a send into a new editing state, always copied from the snapshot taken
 * before sending began.
 */
package com.dallaza.android.feature.conversations.ui.reply

import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ErrorState
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ProgressState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import app.result2.FetchResult

internal class SendFlowCollector(
    private val viewModel: SendMessageViewModel,
    private val snapshot: SendMessageViewModel.ViewState.EditMessage,
) : FlowCollector<FetchResult> {

    override suspend fun emit(value: FetchResult) {
        // Stops before writing any state once the collecting coroutine has been cancelled.
        currentCoroutineContext().ensureActive()
        when (value) {
            is FetchResult.Empty -> {
                // Success clears errors and progress, then signals through events; that flow has
                // no buffer, so this emit waits for current subscribers and reaches nobody if none
                // exist.
                viewModel.mutableState.value =
                    snapshot.copy(errorState = null, progressState = null)
                viewModel.mutableEvents.emit(true)
            }
            is FetchResult.Idle -> {
                // Idle sets NoError, which differs from the null that start and Empty leave.
                viewModel.mutableState.value =
                    snapshot.copy(errorState = ErrorState.NoError, progressState = null)
            }
            is FetchResult.Failure -> {
                // The failure's exception is wrapped in a new Exception, so the original is
                // reached through its cause.
                viewModel.mutableState.value =
                    snapshot.copy(
                        errorState = ErrorState.SendMessageError(Exception(value.exception)),
                        progressState = null,
                    )
            }
            is FetchResult.Message -> {
                // Progress results show as UploadingFile with the service's text, clearing any
                // earlier error.
                viewModel.mutableState.value =
                    snapshot.copy(
                        errorState = null,
                        progressState = ProgressState.UploadingFile(value.message),
                    )
            }
            else -> Unit
        }
    }
}
