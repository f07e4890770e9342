package pricing

import javax.inject.Inject

/**
 * The event type page's ticket pricing helper. The fragment graph creates a new one for each
 * injection; no screen reads a member of it yet.
 */
class TicketPricingHelper @Inject constructor()
