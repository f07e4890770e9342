/*
 * Tracks the onboarding position as a state flow of the current step and its direction of travel.
 * It moves forward by index through the flow's ordered steps and backward through the flow's
 * history list, which goToNextStep fills and goBack drains.
 */
package com.dallaza.android.feature.onboarding

import viewmodel.BaseViewModel
import app.factory.CoroutineDispatchers
import fetch.Fetcher
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.onboarding.OnboardingDependencies
import steps.CompletedStep
import steps.OnboardingFlow
import steps.OnboardingStep

class OnboardingViewModel constructor(
    private val repository: OnboardingDependencies,
    val logInGuard: Fetcher,
    private val flow: OnboardingFlow,
    val dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    data class State(
        val step: OnboardingStep,
        val isGoingForward: Boolean
    )

    /**
     * Starts forward on the first step; an empty steps list throws here.
     */
    private val _state = MutableStateFlow(State(flow.steps[0], true))
    val state = _state.asStateFlow()

    fun goToNextStep() {
        val current = state.value.step

        with(flow) {
            // History is appended before the checks, so a call that throws still leaves the step
            // recorded.
            history.add(current)
            if (current is CompletedStep) throw IllegalArgumentException("Completed")
            val index = steps.indexOf(current)
            if (index == -1) throw IllegalArgumentException()
            val step = OnboardingFlow.stepAt(index + 1, steps) ?: throw IllegalStateException("Next step cannot be found")
            _state.value = State(step, true)
        }
    }

    fun goBack() {
        with(flow) {
            if (history.isEmpty()) throw IllegalArgumentException("Can't go back")
            // we can only go back to specific steps, others get removed from our back step
            var firstBackStep: OnboardingStep? = null
            // With history [StepOne, StepTwo, SpotifyStep], if SpotifyStep refuses canGoBack it is
            // dropped and StepTwo is shown; if no step allows it, history empties and the oldest
            // step is shown.
            while (history.isNotEmpty()) {
                firstBackStep = history.removeAt(history.size - 1)
                if (firstBackStep.canGoBack()) break
            }
            if (firstBackStep == null) throw IllegalArgumentException("Can't go back")
            _state.value = State(firstBackStep, false)
        }
    }

    fun completeOnboarding() {
        // With no scheduler, the action runs synchronously inside subscribe.
        disposables.add(Completable.fromAction(repository::setOnboardingFlagCompleted).subscribe { })
    }

}
