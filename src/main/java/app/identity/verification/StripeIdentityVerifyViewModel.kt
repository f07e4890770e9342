package app.identity.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.support.EventLiveData
import kotlinx.coroutines.launch
import outcome.ValueResult
import userdetails.StripeVerificationClientSecretFetcher

class StripeIdentityVerifyViewModel(
    val config: CoroutineDispatchers,
    val repository: StripeVerificationClientSecretFetcher
    ) : ViewModel() {

    val states = EventLiveData<ValueResult>()

    init {
        loadVerificationSecret()
    }

    /** Fetches the verification secret; also the page's retry. */
    fun loadVerificationSecret() {
        // The fetch runs on the io dispatcher (at creation and on each retry), hence
        // postValue rather than setValue.
        viewModelScope.launch(config.io) {
            // Nothing is posted first so observers see a pending state before the fetch returns.
            states.postEvent(ValueResult.Nothing)
            val state = repository.fetchClientSecretOrError()
            states.postEvent(state)
        }
    }
}
