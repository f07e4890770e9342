/*
 * Submits a user report about an event through one of three repository calls and turns each
 * Success or Error result into a one-off ViewEvent on eventFlow. Callers such as
 * submitContinuation invoke a handler and suspend until the event is emitted. The event id comes
 * from saved state under arg_event_id, while uiState holds form state in a MutableStateFlow.
 */
package userreport

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dallaza.android.core.model.id.ID
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.reportresult.ReportCanceledEventResult as CancelResult
import app.reportresult.ReportPostponedEventResult as PostponeResult
import app.reportresult.ReportSomethingAboutEventResult as SomethingElseResult
import app.tracking.EventTracker as Tracker
import app.userreport.UserReportRepository as CancelUseCase
import app.userreport.UserReportRepository as PostponeUseCase
import app.userreport.UserReportRepository as SomethingElseUseCase

/**
 * All three use case parameters share the UserReportRepository type under different aliases.
 */
internal class UserReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val postponeUseCase: PostponeUseCase,
    private val cancelUseCase: CancelUseCase,
    private val reportUseCase: SomethingElseUseCase,
    private val tracker: Tracker,
    private val context: Context,
) : ViewModel() {

    /**
     * This is null when the saved state has no arg_event_id entry.
     */
    val eventId = savedStateHandle.get<ID>("arg_event_id")

    /**
     * JvmField exposes the mutable flow as a plain field, and uiState is its read-only view.
     */
    @JvmField val mutableUiState = MutableStateFlow(value = UiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * With replay 0 and no buffer, emit suspends until every current collector receives the event,
     * and any event emitted while there are no collectors is lost.
     */
    private val _eventFlow = MutableSharedFlow<ViewEvent>(replay = 0)
    val eventFlow = _eventFlow

    suspend fun handleCancel(id: ID, source: String?) {
        when (cancelUseCase.reportCanceledEvent(id, source)) {
            is CancelResult.Success -> {
                emitSuccess()
            }

            is CancelResult.Error -> {
                emitError()
            }
        }
    }

    suspend fun handlePostpone(id: ID, time: OffsetDateTime, source: String?) {
        when (postponeUseCase.reportPostponedEvent(id, time, source)) {
            is PostponeResult.Success -> {
                emitSuccess()
            }

            is PostponeResult.Error -> {
                emitError()
            }
        }
    }

    suspend fun handleSomethingElse(id: ID, source: String?) {
        // source must be non-null for this report.
        when (reportUseCase.reportSomethingAboutEvent(id, source!!)) {
            is SomethingElseResult.Success -> {
                emitSuccess()
            }

            is SomethingElseResult.Error -> {
                emitError()
            }
        }
    }

    private suspend fun emitError() {
        // The Error event carries the localized generic failure message.
        _eventFlow.emit(ViewEvent.Error(context.getString(R.string.something_went_wrong_message)))
    }

    private suspend fun emitSuccess() {
        _eventFlow.emit(ViewEvent.Success)
    }

    sealed interface ViewEvent {
        data object Success : ViewEvent
        data class Error(val message: String?) : ViewEvent
    }

    /**
     * Every field has a default, so UiState() is the empty initial form.
     */
    data class UiState(
        val date: LocalDate? = null,
        val additionalInfo: String? = null,
        val continueClicked: Boolean = false,
        val submitted: Boolean = false,
    )
}
