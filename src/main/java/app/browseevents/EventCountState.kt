/*
 * Outcome of counting events: either a count to show, or an error.
 */
package app.browseevents

sealed class EventCountState {
    data class Success(val count: Int) : EventCountState()
    data object Error : EventCountState()
}
