/*
 * Collector that writes each value it receives into the view model's stateFlow, replacing the
 * previous state.
 */
package com.dallaza.android.raffle.ui

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector<T>(private val viewModel: RaffleViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is checked at runtime, so any value that is not PickingWinner throws
        // ClassCastException.
        viewModel.stateFlow.value = value as RaffleViewModel.RaffleState.PickingWinner
    }
}
