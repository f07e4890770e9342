package subtitles

import javax.inject.Inject

/**
 * The event type page's event subtitle formatter. The fragment graph creates a new one for each
 * injection; no screen reads a member of it yet.
 */
class EventSubtitleFormatter @Inject constructor()
