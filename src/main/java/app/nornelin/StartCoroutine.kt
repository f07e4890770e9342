/*
 * Loads an organizer brand and then its events. The repository call runs in the analytics.io
 * context, and its result is emitted as a Loaded or a Failure view state. The events interactor is
 * called only after a successful brand lookup.
 */
package app.nornelin

import app.result3.OrganizerBrandResult
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.withContext

class StartCoroutine(
    private val viewModel: OrganizerEntityViewModel,
    private val organizerBrandId: ID
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only the repository call moves to the io context; the emits and the events load stay on
        // the caller's context.
        when (val result =
            withContext(viewModel.analytics.io) { viewModel.repository.execute(organizerBrandId) }) {
            is OrganizerBrandResult.Success -> {
                viewModel.mutableState.emit(OrganizerEntityViewModel.ViewState.Loaded(result.organizerBrand))
            }
            is OrganizerBrandResult.Error -> {
                viewModel.mutableState.emit(OrganizerEntityViewModel.ViewState.Failure(result.cause))
                // Returning early means a failed brand lookup never starts an events load.
                return
            }
        }

        // This runs after Loaded has been emitted, so the brand state is already set when the
        // events load begins.
        viewModel.eventsInteractor.loadAndUpdateStates(
            organizerBrandId = organizerBrandId,
        )
    }
}
