package eventtypemapping

import javax.inject.Inject

/**
 * The event type page's event type mapper. The fragment graph creates a new one for each
 * injection; no screen reads a member of it yet.
 */
class EventTypeMapper @Inject constructor()
