/*
 * Works out where the sell flow starts as soon as the view model is created. It reads two
 * saved-state arguments and sets the state to Loading. It then checks login through the fetcher
 * and asks the coordinator for a start result. The outcome is published through state as Success,
 * or as Error carrying either the coordinator's exception or a NotLoggedInException.
 */
package com.dallaza.android.feature.sell.flow

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import fetch.Fetcher as LogInGuard
import app.sell.callbacks.ImageType
import app.sell.steps.Coordinator
import app.support.EventLiveData
import viewmodel.BaseViewModel
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.usecases.login.NotLoggedInException
import kotlinx.coroutines.launch

class DorsaVelActivityViewModel(
    private val orderCoordinator: Coordinator,
    private val dispatchers: CoroutineDispatchers,
    private val savedStateHandle: SavedStateHandle,
    private val logInGuard: LogInGuard,
) : BaseViewModel() {

    /**
     * Success carries the whole coordinator start result, and Error carries the exception that
     * stopped the start.
     */
    sealed interface UiState {
        data object Loading : UiState
        data class Success(
            val start: Coordinator.StartResult
        ) : UiState

        data class Error(val error: Exception) : UiState
    }

    private val mutableState = MutableLiveData<UiState>()
    val state get() = mutableState

    val loadingEvents = EventLiveData<Boolean>()
    val navigationEvents = EventLiveData<ImageType>()
    val photoUriEvents = EventLiveData<Uri>()
    val selectedEvents = EventLiveData<Event>()
    val prefilledEvents = EventLiveData<Event>()
    val dismissEvents = EventLiveData<Boolean>()
    val isLoading = MutableLiveData(false)

    init {
        // Runs on construction, so the lookup begins at once. Calling the public method again
        // repeats it and emits Loading again.
        determineDorsaVelStartPoint()
    }

    fun determineDorsaVelStartPoint() {
        // A missing flag counts as false.
        val ticketUploadFirst = savedStateHandle.get<Boolean>("ticket_upload_first") ?: false
        val prefillDraftParameters = savedStateHandle.get<PrefillDraftParameters>("prefillDraftParameters")
        // Only whether an event id was prefilled is passed on. Parameters with a null eventId, or
        // no parameters at all, both give false.
        val hasEventId = prefillDraftParameters?.eventId != null

        // Uses the main dispatcher because LiveData.value may only be assigned on the main thread.
        viewModelScope.launch(dispatchers.main) {
            mutableState.value = UiState.Loading

            // The start point is only looked up for a logged-in user
            logInGuard.fetch(
                onSuccess = {
                    val startResult = orderCoordinator.start(ticketUploadFirst, hasEventId)
                    val exception = startResult.exception
                    if (exception != null) {
                        // Any non-null exception on the start result is reported as Error. Only a
                        // null one yields Success.
                        mutableState.value = UiState.Error(exception)
                    } else {
                        mutableState.value = UiState.Success(startResult)
                    }
                },
                onFailure = {
                    mutableState.value = UiState.Error(NotLoggedInException())
                },
            )
        }
    }
}
