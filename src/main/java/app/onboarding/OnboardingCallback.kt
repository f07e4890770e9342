package app.onboarding

import androidx.compose.runtime.State
import app.identity.enums.PersonalId
import com.dallaza.android.feature.onboarding.OnboardingActivity

// Variant 0 moves the onboarding on to the next step. Any other variant parses the
// entered digits into a [PersonalId], or gives null when they don't match its pattern.
class OnboardingCallback(val target: Any, val argCount: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (argCount) {
        0 -> {
            (target as OnboardingActivity)
            OnboardingActivity.getViewModel(target).goToNextStep()
        }
        else -> {
            (target as State<String>)
            val digits = target.value
            // The pattern check runs before the substrings, so they are only taken from matching
            // input.
            if (PersonalId.pattern().matches(digits)) {
                // The first two pairs swap places. For "123456789" this gives PersonalId("34",
                // "12", "56789").
                PersonalId(digits.substring(2, 4), digits.substring(0, 2), digits.substring(4))
            } else {
                null
            }
        }
    }
}
