/*
 * Holds a nullable state of ticket number and URL, exposed read-only, which stays null until a
 * value is set on the private mutable flow.
 */
package com.dallaza.android.feature.sell.flow.ticket.viewer

import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import dorsavel.DraftModel
import viewmodel.BaseViewModel

class DraftTicketViewerViewModel(
    private val model: DraftModel,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * Null means no ticket is ready to show yet.
     */
    private val mutableState = MutableStateFlow<State?>(null)

    val state: StateFlow<State?> = mutableState.asStateFlow()

    data class State(
        val number: String,
        val url: String,
    )
}
