package app.tracking

import javax.inject.Inject

/**
 * NewTicketsActivity's ticketsTracker: injected, no member of it is called.
 */
class TicketsTracker @Inject constructor()
