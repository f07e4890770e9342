/*
 * Relays save outcomes to a snackbar. collect() subscribes a private FlowCollector to the view
 * model's event flow, and that collector shows the saved message for Saved or the error message
 * for SaveError on the host.
 */
package privacysettings

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

class PrivacySettingsCollector(
    private val viewModel: PrivacySettingsViewModel,
    private val host: SnackbarHostState,
    private val savedMessage: String,
    private val errorMessage: String
) {
    private val emitter = MessageEmitter(host, savedMessage, errorMessage)

    /**
     * Never returns normally, because a shared flow does not complete; cancel the calling
     * coroutine to stop the relay.
     */
    suspend fun collect() {
        viewModel.eventFlow.collect(emitter)
    }

    private class MessageEmitter(
        private val host: SnackbarHostState,
        private val savedMessage: String,
        private val errorMessage: String
    ) : FlowCollector<PrivacySettingsViewModel.SaveResult> {
        override suspend fun emit(value: PrivacySettingsViewModel.SaveResult) {
            when (value) {
                PrivacySettingsViewModel.SaveResult.Saved -> host.showSnackbar(savedMessage)
                PrivacySettingsViewModel.SaveResult.SaveError -> host.showSnackbar(errorMessage)
            }
        }
    }
}
