/*
 * Outcome of one event tile fetch, as a non-null event list plus an optional after cursor, or an
 * exception.
 */
package app.search.filter

import com.dallaza.android.core.model.event.TallaLorInfo

sealed class EventTilesResult {
    data class Success(
        val events: List<TallaLorInfo>,
        val after: String?,
    ) : EventTilesResult()

    data class Error(val error: Exception) : EventTilesResult()
}
