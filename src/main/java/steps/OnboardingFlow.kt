package steps

/**
 * One page of the app's onboarding (OnboardingScreen draws each). [canGoBack] tells whether a
 * back move may return to it; the view model skips the others in its history.
 */
sealed class OnboardingStep {
    open fun canGoBack(): Boolean = true
}

object StepOne : OnboardingStep()
object StepTwo : OnboardingStep()
object StepThree : OnboardingStep()
object FollowArtistsStep : OnboardingStep()
object SpotifyStep : OnboardingStep()
object NotificationsStep : OnboardingStep()

/** The end of the flow: the screen saves the flag and finishes; nothing goes back to it. */
object CompletedStep : OnboardingStep() {
    override fun canGoBack(): Boolean = false
}

/**
 * The steps in the order they are shown, and the [history] of steps left forward, newest last.
 */
class OnboardingFlow(val steps: List<OnboardingStep>) {
    val history: MutableList<OnboardingStep> = mutableListOf()

    companion object {
        /** The step at [index] of [steps], or null past either end. */
        fun stepAt(index: Int, steps: List<OnboardingStep>): OnboardingStep? = steps.getOrNull(index)

        /** The app's flow: the three intro pages, artists, Spotify, notifications, then done. */
        fun standard(): OnboardingFlow = OnboardingFlow(
            listOf(StepOne, StepTwo, StepThree, FollowArtistsStep, SpotifyStep, NotificationsStep, CompletedStep)
        )
    }
}
