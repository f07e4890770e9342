/*
 * Runs the genre step: logs its view, launches the genre load in the view model's scope, then
 * relays saved genres to onGenresChanged.
 */
package app.onboarding2

import androidx.lifecycle.viewModelScope
import app.analytics.events.OnboardingAnalytics
import app.analytics.events.OnboardingStep
import app.search.filter.SimplifiedGenreTag
import app.tracking2.TrackingSinks
import kotlinx.coroutines.launch

internal suspend fun GenrePickerStepLambda(
    analyticsContext: TrackingSinks,
    viewModel: GenrePickerViewModel,
    onGenresChanged: (List<SimplifiedGenreTag>) -> Unit,
) {
    OnboardingAnalytics.trackStepViewed(
        ctx = analyticsContext.context,
        step = OnboardingStep.GENRES,
    )

    viewModel.viewModelScope.launch(viewModel.dispatchers.main) { viewModel.GenrePickerStartCoroutine() }

    // Suspends until cancelled, since a SharedFlow never completes; with no replay, a Saved event
    // emitted before this subscribes is lost.
    viewModel.eventFlow.collect(GenrePickerStepCollector(onGenresChanged))
}
