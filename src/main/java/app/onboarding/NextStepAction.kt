package app.onboarding

import app.onboarding.steps.LoginStep
import app.onboarding.steps.NavigationHistory
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.dallaza.android.feature.onboarding.OnboardingViewModel

// Records the current step and shows the following one; a login step is replaced
// by the step found after it.
class NextStepAction(val activity: OnboardingActivity) : () -> Unit {
    override fun invoke() {
        val vm = activity.viewModel.value
        val mutable = vm.stateFlow
        val steps = vm.flow
        val currentStep = vm.state.value.step
        // The current step is recorded before the next one is chosen.
        steps.steps.add(currentStep)
        val next = if (currentStep is LoginStep) {
            // A login step must have a step found after it in the stack. Otherwise this throws and
            // the state stays unchanged.
            NavigationHistory.findStep(3, steps.stack) ?: throw IllegalStateException("Next step cannot be found")
        } else {
            NavigationHistory.findStep(steps.stack.indexOf(currentStep) + 1, steps.stack) ?: throw IllegalStateException("Next step cannot be found")
        }
        // true marks the move as forward, which picks the forward slide direction.
        mutable.value = OnboardingViewModel.State(next, true)
    }
}
