/*
 * Holds the raffle screen's state in two flows that the content composable collects: a RaffleState
 * that starts at IdleState, and a nullable RaffleError read from the raffle database. loadRaffle
 * feeds the error flow, and observeRaffle delegates to start.
 */
package com.dallaza.android.raffle.ui

import androidx.lifecycle.ViewModel
import com.dallaza.android.raffle.data.RaffleFileParticipant
import com.dallaza.android.raffle.database.RaffleDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import raffle.Raffle
import raffle.RaffleError
import raffle2.start

/**
 * The database supplies the stored raffle errors that loadRaffle reads.
 */
class RaffleViewModel(val raffleDatabase: RaffleDatabase) : ViewModel() {

    var job: CoroutineScope? = null

    /**
     * Four states extend RaffleHolderState and so carry a Raffle; IdleState and ClosedState carry
     * nothing.
     */
    sealed class RaffleState {
        data class Countdown(override val raffle: Raffle) : RaffleHolderState(raffle)
        open class RaffleHolderState(open val raffle: Raffle) : RaffleState()
        object IdleState : RaffleState()
        object ClosedState : RaffleState()
        data class Lose(override val raffle: Raffle) : RaffleHolderState(raffle)
        data class PickingWinner(override val raffle: Raffle, val randomParticipant: RaffleFileParticipant?) : RaffleHolderState(raffle)
        data class Win(override val raffle: Raffle) : RaffleHolderState(raffle)
    }

    /**
     * Starts at IdleState, so a screen that collects before anything else is published shows the
     * joining content.
     */
    val stateFlow = MutableStateFlow<RaffleState>(RaffleState.IdleState)

    /**
     * Null means no error; loadRaffle overwrites it with each emitted value, including null.
     */
    val perUserRaffleFlow = MutableStateFlow<RaffleError?>(null)

    val maxRetries = 3

    /**
     * 300 seconds, from 60 × 5.
     */
    val timeoutSeconds = 60L * 5L

    /** Publishes the raffle's latest stored join or leave error, until cancelled. */
    suspend fun loadRaffle(id: String) {
        // Each emission replaces the previous value rather than accumulating, and collect suspends
        // the caller until its coroutine is cancelled.
        raffleDatabase.getDao().observeRaffleError(id).collect { perUserRaffleFlow.value = it }
    }

    /** Publishes the stored raffle's state (RaffleStateCollector), until cancelled. */
    suspend fun observeRaffle(id: String) = start(id)
}
