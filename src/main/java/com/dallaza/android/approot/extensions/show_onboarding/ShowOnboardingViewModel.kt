/*
 * Reports whether app onboarding is already finished. On creation, it launches a coroutine in
 * viewModelScope on the io dispatcher, so the work is cancelled along with the ViewModel. That
 * coroutine passes state to getAndSet, choosing Finished or Idle from
 * OnboardingPreferences.isFinished().
 */
package com.dallaza.android.approot.extensions.show_onboarding

import Ip.CoroutineLauncher
import Lp.StateFlowFactory
import Zh.OnboardingPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ze.CoroutineDispatchers

class ShowOnboardingViewModel(
    private val showAppOnboarding: OnboardingPreferences,
    coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    /**
     * Starts at Idle, so observers see Idle until the io check has run.
     */
    private val _state = StateFlowFactory.create<OnboardingState>(OnboardingState.Idle)
    val state = _state

    init {
        CoroutineLauncher.launch(viewModelScope, coroutineDispatchers.io) {
            _state.getAndSet {
                if (showAppOnboarding.isFinished()) {
                    OnboardingState.Finished
                } else OnboardingState.Idle
            }
        }
    }

    sealed class OnboardingState {
        object Idle : OnboardingState()
        object Finished : OnboardingState()
    }
}
