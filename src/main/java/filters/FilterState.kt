package filters

import javax.inject.Inject

/**
 * The event type page's listing filter state. The fragment graph creates a new one for each
 * injection; no screen reads a member of it yet.
 */
class FilterState @Inject constructor()
