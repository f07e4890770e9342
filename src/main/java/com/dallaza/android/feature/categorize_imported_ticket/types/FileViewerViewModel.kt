/*
 * Loads an imported file by the id in the saved state and publishes loading, loaded or error
 * states to the viewer. The init block posts LoadingState first. It then looks up the file on the
 * background dispatcher and posts either its local paths or the caught exception.
 */
package com.dallaza.android.feature.categorize_imported_ticket.types

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dispatchers.CoroutineDispatchers

import domain.GetImportedFile

import kotlinx.coroutines.launch

import util.SingleLiveEvent

import viewmodel.BaseViewModel

internal class FileViewerViewModel constructor(
    savedStateHandle: SavedStateHandle,
    coroutineDispatchers: CoroutineDispatchers,
    private val getImportedFile: GetImportedFile
) : BaseViewModel() {

    val state = SingleLiveEvent<ViewState>()

    init {
        // A missing id fails the view model's construction before anything is posted.
        val importedFileId = savedStateHandle.get<String>("importedFileId")
            ?: throw Exception("Imported file ID can't be null")
        state.post(ViewState.LoadingState)

        viewModelScope.launch(coroutineDispatchers.background) {
            try {
                val importedFile = getImportedFile(importedFileId)
                // The paths are copied into a new list before the state is posted.
                state.post(ViewState.LoadedState(ArrayList(importedFile.localPaths)))
            } catch (error: Exception) {
                state.post(ViewState.ErrorState(error))
            }
        }
    }

    sealed class ViewState {
        class LoadedState(ticketLocalPaths: ArrayList<String>) : ViewState() {
            /**
             * The list is exposed only through the read-only List type.
             */
            val ticketLocalPaths: List<String> = ticketLocalPaths
        }
        class ErrorState(val error: Throwable) : ViewState()
        object LoadingState : ViewState()
    }
}
