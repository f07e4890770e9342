package app.browse

import android.content.Context

/**
 * Holds the context that the browse deep links (browse/period, browse?query) start
 * BrowseEventsActivity from.
 */
class BrowseEventsContextHolder(val context: Context)
