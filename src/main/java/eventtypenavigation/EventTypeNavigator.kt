package eventtypenavigation

import javax.inject.Inject

/**
 * The event type page's navigator. The fragment graph creates a new one for each injection; no
 * screen reads a member of it yet.
 */
class EventTypeNavigator @Inject constructor()
