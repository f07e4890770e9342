/*
 * On creation, it reads a user token from the saved navigation state and, if one is present, saves
 * it as the ticket provider token inside a coroutine. It also exposes a Unit event stream.
 */
package com.dallaza.android.feature.closed_loop.tickets

import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import coroutines.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ticketproviders.SaveTicketProviderToken
import uievents.SingleLiveEvent

@HiltViewModel
class TicketsLauncherViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val saveTicketProviderAuthenticationToken: SaveTicketProviderToken,
    private val dispatchers: CoroutineDispatchers,
) : BaseViewModel() {
    val events: SingleLiveEvent<Unit> = SingleLiveEvent()

    init {
        // If "user_token" is missing or null, the save is skipped entirely.
        savedStateHandle.get<String>("user_token")?.let { token ->
            launch {
                saveTicketProviderAuthenticationToken(token)
            }
        }
    }
}
