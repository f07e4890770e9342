/*
 * Looks up a ticket's file name for ViewTicket from one of two sources and publishes progress as a
 * ViewState flow. Each load call launches a coroutine in viewModelScope on ticketFileReader's main
 * dispatcher. It first sets Loading, then sets Ticket with the returned name, or Error when the
 * lookup returns null.
 */
package app.categorize.ticketview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.factory.CoroutineDispatchers
import app.http.redirect.GetImportedFileImpl
import app.pelrarex.state.ImportUseCase
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ViewTicketViewModel @Inject constructor(
    private val ticketFileReader: CoroutineDispatchers,
    private val ticketLoader: GetImportedFileImpl,
    private val ownedTicketCache: ImportUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows the spinner before any load has run.
     */
    private val stateFlow = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiState = stateFlow.asStateFlow()

    fun loadFromFile(fileID: ID, ticketIndex: Int) {
        viewModelScope.launch(ticketFileReader.main) {
            // Resetting here makes a retry after Error show the spinner again.
            stateFlow.value = ViewState.Loading
            val fileName = ticketLoader.getTicketFileName(fileID, ticketIndex)
            stateFlow.value = if (fileName != null) ViewState.Ticket(fileName) else ViewState.Error
        }
    }

    fun loadFromTicket(ticketID: ID) {
        viewModelScope.launch(ticketFileReader.main) {
            stateFlow.value = ViewState.Loading
            val fileName = ownedTicketCache.getTicketFileName(ticketID)
            stateFlow.value = if (fileName != null) ViewState.Ticket(fileName) else ViewState.Error
        }
    }

    sealed interface ViewState {
        data object Loading : ViewState
        data class Ticket(val ticketFileName: String) : ViewState
        data object Error : ViewState
    }
}
