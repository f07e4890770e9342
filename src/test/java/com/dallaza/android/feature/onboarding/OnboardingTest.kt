/*
 * Drives onboarding end to end under Robolectric. AppRootActivity is started, and its next started
 * intent must target OnboardingActivity; that same intent then builds the onboarding activity,
 * whose view model the test steps directly. The first test walks forward, back, and on to
 * CompletedStep, then starts a fresh root and expects nothing to be started, so completion has to
 * last across root launches. The second test checks that back on StepOne finishes the activity.
 * Each test sets up the two init providers first and idles the main looper after each launch, so
 * posted starts and state updates land before they are read.
 */
package com.dallaza.android.feature.onboarding

import com.dallaza.android.approot.AppRootActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import steps.CompletedStep
import steps.StepOne
import steps.StepTwo

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * A getter, so each use reads the shadow of the current application. Each nextStartedActivity
     * read takes the next started intent off its queue, or gives null when none is left.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun theRootOpensTheOnboardingUntilItIsCompleted() {
        // Both init providers are set up before any activity is built, in the same order in both
        // tests.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        Robolectric.buildActivity(AppRootActivity::class.java).setup()
        // Idling lets the root's posted work run, so its start of the onboarding is recorded
        // before it is read.
        ShadowLooper.idleMainLooper()
        val intent = app.nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, intent.component?.className)

        // Built from the captured intent, so the onboarding gets exactly the extras the root sent.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val viewModel = onboarding.viewModel
        assertEquals(StepOne, viewModel.state.value.step)
        viewModel.goToNextStep()
        assertEquals(StepTwo, viewModel.state.value.step)
        viewModel.goBack()
        assertEquals(StepOne, viewModel.state.value.step)
        // After goBack the state carries isGoingForward as false next to the step.
        assertEquals(false, viewModel.state.value.isGoingForward)

        // Walking on to the end saves the flag and finishes the activity.
        while (viewModel.state.value.step != CompletedStep) viewModel.goToNextStep()
        // Idling after CompletedStep lets the saving of the flag and the finish run on the main
        // looper.
        ShadowLooper.idleMainLooper()
        assertEquals(true, onboarding.isFinishing)

        Robolectric.buildActivity(AppRootActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // With onboarding completed, a fresh root starts nothing, so the queue gives null.
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun systemBackOnTheFirstStepClosesTheOnboarding() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        Robolectric.buildActivity(AppRootActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, app.nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(StepOne, onboarding.viewModel.state.value.step)
        // Back goes through the dispatcher, so registered callbacks see it as they would a system
        // back.
        onboarding.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(true, onboarding.isFinishing)
    }
}
