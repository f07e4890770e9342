package app.search.history

/**
 * key names the SearchResult subtype that json was serialised from.
 */
internal data class RecentEventPref(val key: String, val json: String)
