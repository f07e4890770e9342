package app.onboarding

import androidx.activity.ComponentActivity
import app.preferences.AppPreferences
import com.dallaza.android.feature.onboarding.OnboardingActivity

// Variant 0 moves the onboarding back one step. Any other variant creates
// [AppPreferences] for the activity's application context.
class OnboardingInitializer(val activity: ComponentActivity, val argCount: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (argCount) {
        // The cast only succeeds when the activity is an OnboardingActivity.
        0 -> OnboardingActivity.getViewModel(activity as OnboardingActivity).goBack()
        else -> AppPreferences(activity.applicationContext)
    }
}
