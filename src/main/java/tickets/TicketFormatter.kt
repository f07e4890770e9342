package tickets

import javax.inject.Inject

/**
 * The event type page's ticket formatter. The fragment graph creates a new one for each injection;
 * no screen reads a member of it yet.
 */
class TicketFormatter @Inject constructor()
