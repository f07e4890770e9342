package app.viewmodel

import javax.inject.Inject

/**
 * NewTicketsActivity's ticketsViewModelFactory: injected, no member of it is called.
 */
class TicketsViewModelFactory @Inject constructor()
