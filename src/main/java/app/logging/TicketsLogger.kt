package app.logging

import javax.inject.Inject

/**
 * NewTicketsActivity's ticketsLogger (ActivityComponentImpl builds it with no arguments); no member of it is called.
 */
class TicketsLogger @Inject constructor()
