package app.sell.payout

import androidx.lifecycle.viewModelScope
import app.support.Event2
import com.dallaza.android.core.usecases.login.NotLoggedInException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate")
internal class MisaDexDetailsInitCoroutine(
    private val viewModel: MisaDexDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // One handler is passed for each login outcome. The logged-in handler loads bank details,
        // and the other closes with NotLoggedInException.
        viewModel.logInGuard.fetch(
            onSuccess = InitLoggedInLauncher(viewModel),
            onFailure = NotLoggedInHandler(viewModel),
        )
    }

    private class InitLoggedInLauncher(
        private val viewModel: MisaDexDetailsViewModel
    ) :
        suspend () -> Unit {

        /**
         * The load is launched on the main dispatcher (it sets the items there; the read itself runs on
         * io) without waiting. It runs in viewModelScope, so it is cancelled when the view model is
         * cleared.
         */
        override suspend fun invoke() {
            viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
                viewModel.loadCurrentBankDetails()
            }
        }
    }

    private class NotLoggedInHandler(
        private val viewModel: MisaDexDetailsViewModel
    ) : suspend () -> Unit {

        override suspend fun invoke() {
            with(viewModel) {
                // The exception is wrapped in Event2 before being set on errorLiveData.
                errorLiveData.value = Event2(NotLoggedInException())
            }
        }
    }
}
