/*
 * Holds the About section's state and two announcement streams. The state flow starts
 * Uninitialised and is replaced by init and by the follow toggle. The two shared flows announce
 * brands that became followed or unfollowed. The extension functions in this package write the
 * mutable flows, and the screen reads the read-only views.
 */
package app.event.about

import androidx.lifecycle.ViewModel
import app.event.EventModel
import app.event.EventOrganizerModel
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.event.OrganizerBrand
import fetch.Fetcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AboutViewModel(
    val model: EventModel,
    private val analytics: CoroutineDispatchers,
    val logInGuard: Fetcher,
    val organizerModel: EventOrganizerModel,
) : ViewModel() {

    /**
     * Pairs a brand with whether a follow toggle for it is running, so its card can show a pending
     * request.
     */
    data class OrganizerBrandVisualState(
        val organizerBrand: OrganizerBrand,
        val toggleFollowInProgress: Boolean
    )

    sealed interface UiState {

        data object Uninitialised : UiState

        data class About(
            val description: String?,
            val organizerBrandsVisualStates: List<OrganizerBrandVisualState>
        ) : UiState
    }

    /**
     * Created with default settings, so there is no replay and no extra buffer, and a brand
     * emitted while nothing collects is dropped.
     */
    val followedBrands = MutableSharedFlow<OrganizerBrand>()
    val followedBrandsFlow = followedBrands.asSharedFlow()

    val unfollowedBrands = MutableSharedFlow<OrganizerBrand>()
    val unfollowedBrandsFlow = unfollowedBrands.asSharedFlow()

    /**
     * Stays Uninitialised until a load succeeds, and stays that way if the load fails.
     */
    val state = MutableStateFlow<UiState>(UiState.Uninitialised)
    val uiState = state.asStateFlow()
}
