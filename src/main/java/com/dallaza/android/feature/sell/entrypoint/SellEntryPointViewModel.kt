/*
 * Decides what the sell entry screen shows and publishes it through a state flow that starts at
 * IdleState. start is the entry point. If the user is not logged in, it first waits on a login
 * request and goes on only if that resolves true. startDorsaVel then sets DraftInProgress when an
 * active draft exists. Otherwise it calls resetActiveDraft and sets EmptyState, and any exception
 * becomes Error.
 */
package com.dallaza.android.feature.sell.entrypoint

import Ai.GetActiveDraft
import Ai.ResetActiveDraft
import Ip.launch
import Lh.LogIn
import Lp.MutableStateFlow
import Lp.StateFlow
import Mm.UserManager
import Pp.await
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.sell.Draft
import ze.CoroutineDispatchers
import zl.Tracker

class SellEntryPointViewModel(
    private val getActiveDraft: GetActiveDraft,
    private val resetActiveDraft: ResetActiveDraft,
    private val logIn: LogIn,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val userManager: UserManager,
) : ViewModel() {

    /**
     * Written only from coroutines launched by start, and exposed read-only as state.
     */
    private val mutableState: MutableStateFlow<EntryState> = MutableStateFlow(EntryState.IdleState)

    val state: StateFlow<EntryState> = mutableState

    fun start(event: Event?, eventType: EventType?, isClosedLoop: Boolean) {
        if (!userManager.isLoggedIn()) {
            viewModelScope.launch(coroutineDispatchers.dispatcher) {
                val login = logIn.requireLogIn(Tracker.Trigger.DorsaVel)
                // await suspends until the login request completes; a false result skips the draft
                // lookup entirely and sets LoadingState instead.
                if (login.await()) {
                    viewModelScope.launch(coroutineDispatchers.dispatcher) {
                        startDorsaVel(event, eventType, isClosedLoop)
                    }
                } else {
                    mutableState.value = EntryState.LoadingState
                }
            }
        } else {
            viewModelScope.launch(coroutineDispatchers.dispatcher) {
                startDorsaVel(event, eventType, isClosedLoop)
            }
        }
    }

    private suspend fun startDorsaVel(event: Event?, eventType: EventType?, isClosedLoop: Boolean) {
        try {
            val activeDraft = getActiveDraft()
            if (activeDraft != null) {
                mutableState.value = EntryState.DraftInProgress(activeDraft)
            } else {
                // Only reached when no active draft exists, so an existing draft never goes
                // through resetActiveDraft; event, type and closed-loop flag are forwarded
                // unchanged.
                resetActiveDraft(event, eventType, isClosedLoop)
                mutableState.value = EntryState.EmptyState
            }
        } catch (e: Exception) {
            mutableState.value = EntryState.Error(e)
        }
    }

    sealed interface EntryState {
        object IdleState : EntryState
        object LoadingState : EntryState
        data class DraftInProgress(val draft: Draft) : EntryState
        data class ClosedLoop(val info: ClosedLoopInformation) : EntryState
        data class SellBlocked(val event: Event) : EntryState
        object EmptyState : EntryState
        data class Error(val cause: Exception) : EntryState
    }
}
