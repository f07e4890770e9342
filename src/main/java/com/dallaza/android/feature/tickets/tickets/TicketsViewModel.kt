/*
 * Turns a stream of ticket-file import states into a Tickets screen state, and re-syncs tickets
 * whenever the user state changes. Each value sent to importEvents picks an inner flow through
 * flatMapLatest. For states still in progress, and for Completed, it emits the state at once and
 * then follows the status poll. On each poll result it also records the latest state in
 * importedFileState. isImporting and importError are side values: the first is written while
 * states are mapped, and the second is only read at the moment each item is built.
 */
package com.dallaza.android.feature.tickets.tickets

import androidx.lifecycle.viewModelScope
import auth.LogInUseCase
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import login.LogIn
import orwell.Orwell
import ticketdomain.ImportError
import ticketdomain.ImportTicketFileUseCase
import ticketdomain.ImportedFileState
import ticketdomain.PollImportedFileStatusUseCase
import ticketdomain.SyncTicketsAndImportedFilesUseCase
import ticketusecases.ImportTicketFile
import ticketusecases.PollImportedFileStatus
import ticketusecases.SyncTicketsAndImportedFiles
import user.UserManager

public class TicketsViewModel public constructor(
    private val userManager: UserManager,
    login: LogIn,
    private val orwell: Orwell,
    importTicketFile: ImportTicketFile,
    pollImportedFileStatus: PollImportedFileStatus,
    syncTicketsAndImportedFiles: SyncTicketsAndImportedFiles,
    private val logger: Logger
) : BaseViewModel() {
    private val login: LogInUseCase = login
    private val importTicketFile: ImportTicketFileUseCase = importTicketFile
    private val pollImportedFileStatus: PollImportedFileStatusUseCase = pollImportedFileStatus
    private val syncTicketsAndImportedFiles: SyncTicketsAndImportedFilesUseCase = syncTicketsAndImportedFiles

    /**
     * Has no replay, so only values sent while tickets is collecting take effect, and stateIn
     * starts that collection at construction.
     */
    private val importEvents = MutableSharedFlow<ImportedFileState?>()
    private val importedFileState = MutableStateFlow<ImportedFileState?>(null)
    private val isImporting = MutableStateFlow(false)
    private val importError = MutableStateFlow<ImportError?>(null)

    public val tickets: StateFlow<Tickets> =
        importEvents
            .flatMapLatest {
                when (it) {
                    is ImportedFileState.Pending,
                    is ImportedFileState.Uploading,
                    is ImportedFileState.Processing -> {
                        // Pending, Uploading and Processing all set the importing flag before
                        // their first emission.
                        isImporting.value = true
                        listOf(
                            flowOf(
                                Tickets.ImportInProgress(
                                    it,
                                    importError.value
                                ),
                            ),
                            this.pollImportedFileStatus(it).map {
                                importedFileState.value = it
                                Tickets.ImportInProgress(
                                    it,
                                    importError.value
                                )
                            },
                        ).merge()
                    }

                    is ImportedFileState.Completed -> {
                        // Completed clears the flag but still emits and polls in the same way as
                        // the in-progress states.
                        isImporting.value = false
                        listOf(
                            flowOf(
                                Tickets
                                    .ImportInProgress(it, importError.value),
                            ),
                            this.pollImportedFileStatus(it).map {
                                importedFileState.value = it
                                Tickets
                                    .ImportInProgress(it, importError.value)
                            },
                        ).merge()
                    }
                    is ImportedFileState.Failed ->
                        flowOf(
                            Tickets.ImportInProgress(it, importError.value),
                        )
                    else -> {
                        // null and any other state end the import and show Empty.
                        isImporting.value = false
                        flowOf(Tickets.Empty)
                    }
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                Tickets.Loading
            )

    init {
        // Keeps tickets and imported files in sync with the signed-in user
        viewModelScope.launch {
            userManager.userState
                .distinctUntilChanged()
                .collectLatest {
                    this@TicketsViewModel.syncTicketsAndImportedFiles()
                }
        }
    }

}
