/*
 * Either a list of TallaLorInfo values or the exception that caused failure.
 */
package event.listing

import com.dallaza.android.core.model.event.TallaLorInfo

sealed class EventTilesResult {
    data class Success(val events: List<TallaLorInfo>) : EventTilesResult()
    data class Error(val cause: Exception) : EventTilesResult()
}
