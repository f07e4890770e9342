/*
 * Runs a listing deletion for a confirmation dialog, taking the listing id from the saved state.
 * state shows whether a delete is in progress, and events carries a one-off success or failure
 * result. deleteListing sets Deleting and calls the repository's source on the io dispatcher. On
 * success it tracks the deletion and emits DeleteSucceeded; on failure it returns to Idle and
 * emits DeleteFailed.
 */
package editlisting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.factory.CoroutineDispatchers
import app.state.FetchState
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import editlisting.actions.DataSourceHolder as RepositoryHolder

class DeleteListingConfirmationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val listingRepository: RepositoryHolder,
    private val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {
    private val mutableState = MutableStateFlow<DeleteState>(DeleteState.Idle)
    val state = mutableState.asStateFlow()

    /**
     * This flow has no replay, so a result emitted while nothing collects is not delivered later.
     */
    private val mutableEvents = MutableSharedFlow<DeleteResult>()
    val events = mutableEvents.asSharedFlow()

    fun deleteListing() {
        mutableState.value = DeleteState.Deleting
        // A missing listingId throws synchronously in the caller, before the coroutine is
        // launched.
        val listingId = ID(savedStateHandle.get<String>("listingId") ?: throw Exception("listingId can't be null"))
        viewModelScope.launch {
            val result = withContext(dispatchers.io) {
                listingRepository.source.deleteListing(listingId)
            }
            when (result) {
                is FetchState.FetchIdle -> {
                    // On success state stays Deleting, so the dialog keeps its loading button
                    // until onDeleted acts.
                    orwell.listingManagement.trackListingDeleted(listingId.extractUUID())
                    mutableEvents.emit(DeleteResult.DeleteSucceeded)
                }
                is FetchState.FetchFailure -> {
                    mutableState.value = DeleteState.Idle
                    mutableEvents.emit(DeleteResult.DeleteFailed(result.cause))
                }
            }
        }
    }

    sealed interface DeleteState {
        data object Idle : DeleteState
        data object Deleting : DeleteState
    }

    sealed interface DeleteResult {
        data object DeleteSucceeded : DeleteResult
        data class DeleteFailed(val cause: Exception) : DeleteResult
    }
}
