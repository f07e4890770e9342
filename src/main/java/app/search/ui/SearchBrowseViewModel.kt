/*
 * Loads browse content for the search screen once, at construction, and only when the
 * SearchContentRedesign flag is in treatment. The outcome is published as a LoadState through
 * authModalProvider. The state is None when the flag is off and Loading while the fetch runs. It
 * then becomes Success with the section or Error with the failure.
 */
package app.search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.browse.content.FeaturedEventsSection
import app.browse2.GetBrowseContentUseCase
import app.deeplink.FeatureFlag
import app.deeplink.FlowEvaluator
import app.factory.CoroutineDispatchers
import app.sell.callbacks.isTreatment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchBrowseViewModel
constructor(
    private val repository: GetBrowseContentUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val featureFlagConfig: FlowEvaluator
) : ViewModel() {
    sealed interface LoadState {
        data object None : LoadState
        data object Loading : LoadState
        data class Success(val content: FeaturedEventsSection) : LoadState
        data class Error(val cause: Throwable) : LoadState
    }

    // The flag is read once per instance, so a later change to it neither starts nor cancels a
    // load here.
    private val isEnabled =
            featureFlagConfig.isTreatment(FeatureFlag.SearchContentRedesign)

    private val _state =
            MutableStateFlow<LoadState>(
                    if (isEnabled) LoadState.Loading else LoadState.None
            )
    val authModalProvider: StateFlow<LoadState> =
            _state.asStateFlow()

    init {
        if (isEnabled) {
            // The coroutine runs on the main dispatcher, so every state write happens there, while
            // the use case runs on io through withContext. viewModelScope cancels the load when
            // the ViewModel is cleared.
            viewModelScope.launch(dispatchers.main) {
                _state.value = LoadState.Loading
                withContext(dispatchers.io) { repository.execute() }
                        .onSuccess {
                            _state.value = LoadState.Success(
                                    it
                            )
                        }
                        .onFailure {
                            _state.value = LoadState.Error(
                                    it
                            )
                        }
            }
        }
    }
}
