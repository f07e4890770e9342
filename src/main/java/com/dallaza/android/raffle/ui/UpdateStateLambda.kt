/*
 * Suspends without end, pushing every random winner pick into the view model's state.
 */
package com.dallaza.android.raffle.ui

import raffle.Raffle

internal suspend fun updateState(raffle: Raffle, viewModel: RaffleViewModel) =
    pickWinnerFlow(raffle, viewModel).collect(StateCollector(viewModel))
