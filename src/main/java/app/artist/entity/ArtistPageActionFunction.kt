/*
 * Dispatches one callback by branch number to one of three targets: a location pick on the artist
 * view model, a message update on a conversation fragment's view model, or a KYC submit result on
 * the basic fields view model. Target and value are cast to the types each branch expects, so a
 * mismatched pairing throws ClassCastException; the result is always Unit.
 */
package app.artist.entity

import androidx.lifecycle.viewModelScope
import app.kyc2.KycModel
import app.search.filter.Location2
import app.ui.kycflow.BasicKycFieldsViewModel
import com.dallaza.android.feature.conversations.ui.reply.SendMessageFragment
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch

class ArtistPageActionFunction(
    private val target: Any,
    private val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (branch) {
            0 -> {
                val viewModel = target as ArtistEntityViewModel
                val location = value as Location2
                // A location pick is applied only while the screen shows content; in the loading
                // or error state it is dropped.
                val currentState = viewModel.mutableUiState.value as? ArtistEntityViewModel.UiState.Success
                if (currentState != null) {
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        viewModel.onLocationSelected(currentState, location)
                    }
                }
            }
            1 -> {
                val fragment = target as SendMessageFragment
                val message = value as String
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.updateMessage(message)
                }
            }
            else -> {
                val viewModel = target as BasicKycFieldsViewModel
                val errorState = viewModel.errorState
                when (val result = value as KycModel.SubmitResult) {
                    // Idle lets the flow finish; results other than Idle and Failure are ignored.
                    KycModel.SubmitResult.Idle -> viewModel.finishState.postEvent(Unit)
                    is KycModel.SubmitResult.Failure -> {
                        val messages = result.errorMessages
                        // An error without a field name belongs to the whole request
                        val requestError = messages.firstOrNull { msg -> msg.field.isNullOrEmpty() }
                        if (requestError != null) {
                            errorState.postEvent(Exception(requestError.message))
                        }
                        // Example: [{field=null, "Timeout"}, {field="email", …}] posts one request
                        // error reading "Timeout" and still keeps both entries as field errors.
                        viewModel.fieldErrors = messages.toMutableList()
                        viewModel.refreshRows(updateAll = false)
                        // An empty list has no request error, so a message-less Exception is
                        // posted after the refresh.
                        if (messages.isEmpty()) {
                            errorState.postEvent(Exception())
                        }
                    }
                    else -> {}
                }
            }
        }
        return Unit
    }
}
