/*
 * Maps pager positions 0 to 4 onto onboarding steps STEP_2 to STEP_6, writes the step into shared
 * Compose state and, when a sink is present, reports it as a "Sell Onboarding Step Viewed" event.
 */
package app.sell.onboarding

import androidx.compose.runtime.MutableState
import app.analytics.events.OnboardingAnalytics
import app.tracking2.TrackingSinks
import kotlinx.coroutines.flow.FlowCollector

/**
 * Consumes all current pager's page change events and updates current step accordingly.
 */
internal class StepViewedCollector(
    private val currentStep: MutableState<OnboardingAnalytics.Step?>,
    private val analytics: TrackingSinks?
) : FlowCollector<Int> {
    
    override suspend fun emit(position: Int) {
        // Steps run one ahead of the page index, so position 3 yields STEP_5; any other position
        // gives null and is ignored.
        val step = when (position) {
            0 -> OnboardingAnalytics.Step.STEP_2
            1 -> OnboardingAnalytics.Step.STEP_3
            2 -> OnboardingAnalytics.Step.STEP_4
            3 -> OnboardingAnalytics.Step.STEP_5
            4 -> OnboardingAnalytics.Step.STEP_6
            else -> null
        }
        // The state is updated even without analytics; the event is sent only when both analytics
        // and its artistFollowSinkHolder are non-null.
        if (step != null) {
            currentStep.value = step
            val sellOnboarding = analytics?.artistFollowSinkHolder
            if (sellOnboarding != null) {
                val properties = mapOf("step" to step.value)
                sellOnboarding.track(listOf("rudder_event"), "Sell Onboarding Step Viewed", properties)
            }
        }
    }
}
