/*
 * Hosts onboarding as Compose content: after the base onCreate it wraps OnboardingScreen in the
 * app theme and passes itself in, so the screen reaches the injected tracking sinks, user manager
 * and activity-scoped view model through it.
 */
package com.dallaza.android.feature.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import javax.inject.Inject
import app.onboarding.InjectableOnboardingActivity
import theme.SolarTheme as AppTheme
import app.tracking2.TrackingSinks
import app.user.currency.UserManager

class OnboardingActivity : InjectableOnboardingActivity() {

    @Inject lateinit var orwell: TrackingSinks
    @Inject lateinit var userManager: UserManager
    val viewModel by viewModels<OnboardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                OnboardingScreen(this)
            }
        }
    }
}
