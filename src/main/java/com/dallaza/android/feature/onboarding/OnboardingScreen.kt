/*
 * Renders the current onboarding step from the view model's state and wires each step's next and
 * back callbacks into it. Steps are animated between while the flow runs. Once the state reaches
 * CompletedStep, the screen sends an Onboarding Completed event with login and notification flags,
 * persists completion and finishes the activity.
 */
package com.dallaza.android.feature.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.app.NotificationManagerCompat
import app.onboarding.ContentTransitionLambda
import app.onboarding2.OnboardingStepFollowArtists
import app.onboarding2.OnboardingStepNotifications
import app.onboarding2.OnboardingStepOne
import app.onboarding2.OnboardingStepSpotify
import app.onboarding2.OnboardingStepThree
import app.onboarding2.OnboardingStepTwo
import steps.CompletedStep
import steps.FollowArtistsStep
import steps.NotificationsStep
import steps.SpotifyStep
import steps.StepOne
import steps.StepThree
import steps.StepTwo

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun OnboardingScreen(activity: OnboardingActivity) {
    // viewModels() scopes this to the activity, so the same instance survives recomposition and
    // configuration changes.
    val viewModel = activity.viewModel
    val state by viewModel.state.collectAsState()
    // System back closes the activity on the first step; otherwise it goes through goBack, which
    // throws when the history is empty.
    BackHandler {
        with (viewModel) {
            if (state.step is StepOne) activity.finish() else goBack()
        }
    }
    if (state.step is CompletedStep) {
        // Keyed on Unit, this runs once while the completed branch stays composed, so the event
        // and finish are not repeated on recomposition.
        LaunchedEffect(Unit) {
            // Takes a one-off snapshot of the login state rather than observing it.
            val isLoggedIn = activity.userManager.loggedInState().value
            val areNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
            val properties = mapOf(
                "loggedIn" to isLoggedIn,
                "notificationsEnabled" to areNotificationsEnabled
            )
            activity.orwell.artistFollowSinkHolder.track(listOf("rudder_event"), "Onboarding Completed", properties)

            // Completion is recorded only here; skipping from StepOne finishes the activity
            // without the flag or the event.
            viewModel.completeOnboarding()
            activity.finish()
        }
    } else {
        // The target is the whole State, and the spec is built from the latest collected state
        // with its result cast to ContentTransform. Each step gets the tracking sinks, only
        // FollowArtistsStep also gets the view model, and any step without a branch throws.
        AnimatedContent(
            targetState = state,
            transitionSpec = { ContentTransitionLambda(state, 0).invoke(this) as ContentTransform },
            label = ""
        ) { state ->
            when (val step = state.step) {
                is StepOne -> OnboardingStepOne(activity.orwell, onSkip = { activity.finish() }, onNext = { viewModel.goToNextStep() })
                is StepTwo -> OnboardingStepTwo(activity.orwell, onNext = { viewModel.goToNextStep() }, onBack = { viewModel.goBack() })
                is StepThree -> OnboardingStepThree(activity.orwell, onBack = { viewModel.goBack() }, onNext = { viewModel.goToNextStep() })
                is FollowArtistsStep -> OnboardingStepFollowArtists(activity.orwell, onBack = { viewModel.goBack() }, onNext = { viewModel.goToNextStep() }, viewModel = viewModel)
                is SpotifyStep -> OnboardingStepSpotify(activity.orwell, onNext = { viewModel.goToNextStep() }, onBack = { viewModel.goBack() })
                is NotificationsStep -> OnboardingStepNotifications(activity.orwell, onNext = { viewModel.goToNextStep() }, onBack = { viewModel.goBack() })
                else -> throw IllegalStateException("Unknown state")
            }
        }
    }
}
