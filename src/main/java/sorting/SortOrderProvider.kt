package sorting

import javax.inject.Inject

/**
 * The event type page's listing sort order. The fragment graph creates a new one for each
 * injection; no screen reads a member of it yet.
 */
class SortOrderProvider @Inject constructor()
