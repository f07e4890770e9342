/*
 * Runs the ticket root screen as a state machine in which handleAction maps each TicketsEvent to a
 * new UserState and then starts any work tied to that event. Importing a file runs a size check,
 * then uploadFile, then fetchImportedTicket to poll the result, and finally Retry, which runs the
 * sync. Failures come back into handleAction as ErrorOccurred, which resets the state and sends
 * the exception out on sideEffects. The state starts as LoggingIn, init replaces it at once from
 * the logged-in flag, and init also launches ObserveAuthState on the main dispatcher.
 */
package app.tickets.root

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics.events.ErrorReporter
import app.factory.CoroutineDispatchers
import app.http.redirect.ImportTicketFileCoroutine
import app.http.redirect.ImportTicketFileImpl
import app.http.redirect.PollImportedFileStatusImpl
import app.http.redirect.SyncTicketsAndImportedFilesImpl
import app.logging.Logger2
import app.tracking2.TrackingSinks
import app.user.currency.UserManager
import viewmodel.BaseViewModel
import com.dallaza.android.core.usecases.login.NotLoggedInException
import fetch.Fetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import ticket.result.AuthResult
import ticket.result.TicketFetchResult

class TicketsRootViewModel(
    internal val userManager: UserManager,
    private val logInGuard: Fetcher,
    private val orwell: TrackingSinks,
    private val fileUploader: ImportTicketFileImpl,
    private val ticketFetcher: PollImportedFileStatusImpl,
    private val importStatusPoller: SyncTicketsAndImportedFilesImpl,
    private val logger: Logger2,
    private val dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    private val uiState = MutableStateFlow<UserState>(UserState.LoggingIn)

    val uiStateFlow: StateFlow<UserState> = uiState.asStateFlow()

    private val sideEffectFlow = MutableSharedFlow<Exception>()

    val sideEffects: SharedFlow<Exception> = sideEffectFlow.asSharedFlow()

    init {
        uiState.value = if (userManager.loggedInState().value) UserState.LoggedIn() else UserState.Idle
        viewModelScope.launch(Dispatchers.Main) { ObserveAuthState(this@TicketsRootViewModel).observe() }
    }

    /**
     * Works in two phases: first it computes the next state from the current one, then it launches
     * effects for the event. Those effects call back into this method, so one import passes
     * through several transitions.
     */
    fun handleAction(action: TicketsEvent) {
        val latestState = uiState.value
        val newState =
            when (action) {
                is TicketsEvent.Started -> if (latestState is UserState.LoggedIn) UserState.LoggedIn() else latestState

                is TicketsEvent.ErrorOccurred -> if (userManager.loggedInState().value) UserState.LoggedIn() else UserState.Idle

                is TicketsEvent.ErrorDialogOccurred -> UserState.LoggedIn(action.errorDialog)

                is TicketsEvent.UserLoginChanged ->
                    when {
                        // A login signal never lifts LoggedOut, for example from the Refreshed
                        // sent at upload start, so that state holds until PollCompleted or a
                        // logout signal.
                        action.isLoggedIn && latestState !is UserState.LoggedOut -> UserState.LoggedIn()
                        !action.isLoggedIn -> UserState.Idle
                        else -> latestState
                    }

                is TicketsEvent.PollCompleted -> UserState.LoggedIn()

                is TicketsEvent.ImportCompleted -> latestState

                is TicketsEvent.Refreshed -> UserState.LoggedOut
                else -> latestState
            }

        // StateFlow compares values with equals, so an equal state would not be re-emitted even
        // without this check.
        if (newState != latestState) uiState.value = newState

        when (action) {
            is TicketsEvent.Dismissed -> {
                viewModelScope.launch(dispatchers.main) {
                    // Runs the login check again; success triggers Retry, while failure reports a
                    // NotLoggedInException and routes it through ErrorOccurred.
                    logInGuard.fetch(
                        target = ErrorReporter.FlowKind.TicketWallet,
                        onSuccess = { handleAction(TicketsEvent.Retry) },
                        onFailure = {
                            val ex = NotLoggedInException()
                            logger.reportException(ex)
                            handleAction(TicketsEvent.ErrorOccurred(ex))
                        },
                    )
                }
            }

            is TicketsEvent.ErrorOccurred -> {
                viewModelScope.launch(dispatchers.main) {
                    sideEffectFlow.emit(action.error)
                }
            }

            is TicketsEvent.ImportFile -> {
                viewModelScope.launch(dispatchers.main) {
                    // 10 MiB upload limit
                    if (action.size > 10485760L) {
                        orwell.importedFile.tracker(
                            listOf("rudder_event"),
                            "Imported File Upload Failed",
                            mapOf("error" to "file size limit exceeded"),
                        )
                        // Rejection shows the resource-based dialog through the
                        // ErrorDialogOccurred transition, which moves the state to LoggedIn
                        // holding that dialog.
                        handleAction(TicketsEvent.ErrorDialogOccurred(UserState.LoggedIn.ErrorDialogRes(0)))
                    } else {
                        uploadFile(action.uri)
                    }
                }
            }

            is TicketsEvent.PollCompleted -> {
                val result = action.result
                // Only Error results are emitted here; Found is handled by fetchImportedTicket,
                // and every result resets the state to LoggedIn.
                if (result is TicketFetchResult.Error) {
                    viewModelScope.launch(dispatchers.main) {
                        sideEffectFlow.emit(result.cause)
                    }
                }
            }

            is TicketsEvent.Retry -> {
                // The sync runs on the io dispatcher, and its result does not come back to this
                // view model.
                viewModelScope.launch(dispatchers.io) {
                    importStatusPoller.execute()
                }
            }

            else -> Unit
        }
    }

    private suspend fun uploadFile(uri: Uri) {
        orwell.importedFile.tracker(
            listOf("rudder_event"),
            "Imported File Upload Started",
            mapOf("fileCount" to 1),
        )
        // Moves the state to LoggedOut for the length of the upload, so a login signal received
        // meanwhile leaves the state unchanged.
        handleAction(TicketsEvent.Refreshed)
        try {
            // A Value holds the imported file id used for polling, an Error is reported and
            // becomes ErrorOccurred, and a Pair becomes a string dialog whose null second part is
            // replaced by an empty string.
            val uploadResult = ImportTicketFileCoroutine(fileUploader, uri)()

            when (uploadResult) {
                is AuthResult.Value -> {
                    handleAction(TicketsEvent.ImportCompleted(uploadResult))
                    fetchImportedTicket(uploadResult.value)
                }
                is AuthResult.Error -> {
                    logger.reportException(uploadResult.error)
                    handleAction(TicketsEvent.ErrorOccurred(uploadResult.error))
                }
                is AuthResult.Pair -> {
                    handleAction(
                        TicketsEvent.ErrorDialogOccurred(
                            UserState.LoggedIn.ErrorDialogString(uploadResult.first, uploadResult.second.orEmpty()),
                        ),
                    )
                }
            }
        } catch (throwable: Exception) {
            // Any exception from tracking, the upload or the polling lands here and takes the same
            // path as an Error result.
            logger.reportException(throwable)
            handleAction(TicketsEvent.ErrorOccurred(throwable))
        }
    }

    /**
     * The poll result first goes through PollCompleted, then a Found result is tracked and
     * followed by Retry, so the sync starts only after a ticket is found.
     */
    suspend fun fetchImportedTicket(importedFileId: String) {
        try {
            val result = ticketFetcher.pollImportedFile(importedFileId)
            handleAction(TicketsEvent.PollCompleted(result))
            if (result is TicketFetchResult.Found) {
                // Both the file id and each ticket id are passed through extractUUID before
                // tracking, and the count is the number of tickets in the found file.
                orwell.importedFile.trackImportedFileUploadCompleted(
                    importedFileIds = listOf(result.ticket.id.extractUUID()),
                    ticketCount = result.ticket.tickets.size,
                    ticketIds = ArrayList(result.ticket.tickets.map { it.id.extractUUID() }),
                )
                handleAction(TicketsEvent.Retry)
            }
        } catch (throwable: Exception) {
            logger.reportException(throwable)
            handleAction(TicketsEvent.ErrorOccurred(throwable))
        }
    }
}
