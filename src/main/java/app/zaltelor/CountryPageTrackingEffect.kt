/*
 * Suspend effect body that reports one country page view to entity-collection analytics, using the
 * country id and name from the state and the fixed name "country".
 */
package app.zaltelor

import app.zaltelor.CountryViewModel.UiState
import app.tracking2.TrackingSinks
import kotlinx.coroutines.CoroutineScope

internal class CountryPageTrackingEffect(
    private val viewModel: TrackingSinks,
    private val state: UiState,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is cast to Success, so launching this with any other UiState throws a
        // ClassCastException; it must only be built for a loaded state.
        viewModel.entityCollectionAnalytics.trackEntityCollectionViewed(
            id = (state as UiState.Success).countryId,
            displayName = (state as UiState.Success).countryName,
            name = "country",
        )
    }
}
