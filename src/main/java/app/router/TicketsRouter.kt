package app.router

import javax.inject.Inject

/**
 * NewTicketsActivity's ticketsRouter: injected, no member of it is called.
 */
class TicketsRouter @Inject constructor()
