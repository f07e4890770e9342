/*
 * Drives the sell entry screen by publishing one view state through a state flow. start reads the
 * login state first: a logged-out user goes through the login guard, and only a successful guard
 * leads to createState. createState picks the state from the event in a fixed order: closed-loop
 * information first, then selling blocks, then a lookup of the active draft on the io dispatcher.
 * resetCurrentDraft clears the active draft and moves the state to NoActiveDraft or Error. Each
 * update runs in a coroutine tied to the ViewModel's lifetime.
 */
package app.sell.entrypoint

import app.analytics.events.ErrorReporter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.sell.Draft
import app.factory.CoroutineDispatchers
import fetch.Fetcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.sell.result.DraftResult
import app.sell.result.OptionalDraftResult
import sell.flow.impl.GetActiveDraftImpl
import sell.flow.impl.ResetActiveDraftImpl
import app.user.currency.UserManager

class SellEntryPointViewModel(
  private val activeDraftRepository: GetActiveDraftImpl,
  private val draftResetter: ResetActiveDraftImpl,
  private val logInGuard: Fetcher,
  private val dispatchers: CoroutineDispatchers,
  private val userManager: UserManager
) : ViewModel() {

  /**
   * Holds Initial until a coroutine posts a new value; a state flow keeps only the latest value,
   * so a later write replaces an earlier one.
   */
  private val mutableState = MutableStateFlow<SellEntryPointViewState>(SellEntryPointViewState.Initial)
  val state = mutableState

  fun start(event: Event?, eventType: EventType?, skipClosedLoopValidation: Boolean) {
    // The login state is read once, when start is called, so a login that happens later does not
    // rerun this method.
    if (!userManager.loggedInState().value) {
      // Not logged in yet: the login guard runs first, the state is built once it succeeds
      viewModelScope.launch(dispatchers.main) {
        // If the guard fails, the state becomes Loading and the draft is never queried.
        logInGuard.fetch(
          ErrorReporter.FlowKind.DorsaVel,
          onSuccess = {
            createState(event, eventType, skipClosedLoopValidation)
          },
          onFailure = {
            mutableState.value = SellEntryPointViewState.Loading
          }
        )
      }
    } else {
      createState(event, eventType, skipClosedLoopValidation)
    }
  }

  private fun createState(event: Event?, eventType: EventType?, skipClosedLoopValidation: Boolean) {
    viewModelScope.launch(dispatchers.main) {
      val closedLoopInformation = event?.closedLoop

      when {
        // Branch order matters here. An event with closedLoop set, isSellingBlocked true and
        // skipClosedLoopValidation false yields ClosedLoop; with skipClosedLoopValidation true,
        // the same event yields SellBlocked.
        event != null && closedLoopInformation != null && skipClosedLoopValidation.not() -> {
          mutableState.value = SellEntryPointViewState.ClosedLoop(closedLoopInformation)
        }
        // Either flag is enough to block selling. A null eventType or a null event flag counts as
        // not blocked, and a null event always falls through to the draft lookup.
        event != null && (eventType?.isSellingBlocked == true || event.isSellingBlocked == true) -> {
          mutableState.value = SellEntryPointViewState.SellBlocked(event)
        }
        else -> {
          // The repository call runs on the io dispatcher, and the state is written back on main
          // once withContext returns.
          when (val result = withContext(dispatchers.io) { activeDraftRepository.execute() }) {
            is OptionalDraftResult.Success -> {
              // A success that carries no draft maps to NoActiveDraft, not to Error.
              val draft = result.draft.getOrNull()
              if (draft != null) {
                mutableState.value = SellEntryPointViewState.DraftInProgress(draft)
              } else {
                mutableState.value = SellEntryPointViewState.NoActiveDraft
              }
            }
            is OptionalDraftResult.Error -> {
              mutableState.value = SellEntryPointViewState.Error(result.cause)
            }
          }
        }
      }
    }
  }

  fun resetCurrentDraft() {
    // No dispatcher is passed, so the reset runs on viewModelScope's default main dispatcher. A
    // successful reset always shows NoActiveDraft without fetching the draft again.
    viewModelScope.launch {
      when (val result = draftResetter.resetActiveDraft()) {
        is DraftResult.Error -> {
          mutableState.value = SellEntryPointViewState.Error(result.cause)
        }
        is DraftResult.Success -> {
          mutableState.value = SellEntryPointViewState.NoActiveDraft
        }
      }
    }
  }

  sealed interface SellEntryPointViewState {
    object Initial : SellEntryPointViewState
    object Loading : SellEntryPointViewState
    object NoActiveDraft : SellEntryPointViewState
    data class ClosedLoop(val info: ClosedLoopInformation) : SellEntryPointViewState
    data class SellBlocked(val event: Event) : SellEntryPointViewState
    data class DraftInProgress(val draft: Draft) : SellEntryPointViewState
    data class Error(val cause: Exception) : SellEntryPointViewState
  }
}
