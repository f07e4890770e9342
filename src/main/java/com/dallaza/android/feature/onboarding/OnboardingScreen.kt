package com.dallaza.android.feature.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.app.NotificationManagerCompat
import app.onboarding2.GenreFlowRowContent
import app.onboarding2.OnboardingStepFollowArtists
import app.onboarding2.OnboardingStepNotifications
import app.onboarding2.OnboardingStepOne
import app.onboarding2.OnboardingStepSpotify
import screens.OnboardingStepSpotifyIntro
import screens.OnboardingStepSpotifyScreen
import app.onboarding2.OnboardingStepThree
import app.onboarding2.OnboardingStepTwo
import steps.CompletedStep
import steps.FollowArtistsStep
import steps.GenreStep
import steps.NotificationsStep
import steps.SpotifyIntroStep
import steps.SpotifyScreenStep
import steps.SpotifyStep
import steps.StepOne
import steps.StepThree
import steps.StepTwo

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun OnboardingScreen(activity: OnboardingActivity) {
    val viewModel = activity.viewModel
    val state by viewModel.state.collectAsState()
    // System back never closes the activity here; it always goes through goBack, which throws when
    // the history is empty.
    BackHandler {
        with (viewModel) {
            goBack()
        }
    }
    if (state.step is CompletedStep) {
        // Keyed on Unit, this runs once while the completed step is shown. Tracking is sent first,
        // then the flag is saved and the activity finishes.
        LaunchedEffect(Unit) {
            // loggedInState must already hold a value by completion; a null value throws here.
            val isLoggedIn = activity.userManager.loggedInState.value!!
            val areNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
            val properties = mapOf(
                "loggedIn" to isLoggedIn,
                "notificationsEnabled" to areNotificationsEnabled
            )
            activity.orwell.artistFollow.sink(listOf("rudder_event"), "Onboarding Completed", properties)

            viewModel.completeOnboarding()
            activity.finish()
        }
    } else {
        // Keyed on the whole State, so the same step with a different isGoingForward still counts
        // as a new target. Any step type not listed below throws IllegalStateException.
        AnimatedContent(
            targetState = state,
            transitionSpec = { animateToNextStep(state) },
            label = ""
        ) { state ->
            when (val step = state.step) {
                is StepOne -> OnboardingStepOne(activity.orwell, onSearchEvent = { activity.finish() }, onContinue = { viewModel.goToNextStep() })
                is StepTwo -> OnboardingStepTwo(activity.orwell, onSkipTickets = { viewModel.goToNextStep() }, onSearchTickets = { activity.finish() })
                is StepThree -> OnboardingStepThree(activity.orwell, openVerifyAccount = { activity.finish() }, onContinue = { activity.finish() })
                is FollowArtistsStep -> OnboardingStepFollowArtists(activity.orwell, onBack = { viewModel.goBack() }, onContinue = { viewModel.goToNextStep() }, viewModel = viewModel)
                is SpotifyStep -> OnboardingStepSpotify(activity.orwell, onClickUseSpotify = { viewModel.goToNextStep() }, onClickAccessSpotify = { activity.finish() }, null)
                is SpotifyIntroStep -> OnboardingStepSpotifyIntro(activity.orwell, onClickUseSpotify = { viewModel.goToNextStep() }, onClickAccessSpotify = { activity.finish() }, null)
                is NotificationsStep -> OnboardingStepNotifications(activity.orwell, onRequestAccess = { viewModel.goToNextStep() }, onSkip = { viewModel.goToNextStep() })
                is GenreStep -> GenreFlowRowContent(activity.orwell, onBecomeVerified = { _ -> activity.finish() }, onContinue = { viewModel.goToNextStep() }, null)
                is SpotifyScreenStep -> OnboardingStepSpotifyScreen(activity.orwell, onRequestAccess = { activity.finish() }, onSkip = { viewModel.goToNextStep() }, viewModel = viewModel, null)
                else -> throw IllegalStateException("Unknown state")
            }
        }
    }
}
