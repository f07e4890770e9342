/*
 * Holds the banner state that CartCollector writes and the composables read, plus the dependencies
 * and job handle the start effect uses.
 */
package app.checkout.stickybanner

import androidx.lifecycle.ViewModel
import app.deeplink.FeatureToggles
import app.factory.CoroutineDispatchers
import app.cart.result.AuthStateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StickyCartBannerContentViewModel(
    internal val cartPolling: AuthStateHolder,
    internal val dispatchers: CoroutineDispatchers,
    internal val featureFlagConfig: FeatureToggles
) : ViewModel() {

    /**
     * Set and cleared by StickyCartStartEffect; null while no collection runs.
     */
    internal var collectJob: Job? = null

    /**
     * Starts hidden until the first cart emission arrives.
     */
    internal val _state: MutableStateFlow<BannerState> = MutableStateFlow(BannerState.DoNotDisplay)
    val state: StateFlow<BannerState> = _state.asStateFlow()

    sealed interface BannerState {
        data class Display(
            val itemsCount: Int,
            val minutesToExpiration: Int,
            val secondsToExpiration: Int
        ) : BannerState

        data object DoNotDisplay : BannerState
    }
}
