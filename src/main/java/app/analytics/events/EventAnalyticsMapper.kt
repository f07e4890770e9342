/*
 * Maps a mixed list of events to analytics property maps, one for each element and in the same
 * order, so the output size always equals the input size.
 */
package app.analytics.events

import com.dallaza.android.core.model.event.Event
import event.results.DuplicateEvent

object EventAnalyticsMapper {

  fun buildEventProperties(events: List<Any>): ArrayList<Map<String, Any?>> {
    val eventItems = ArrayList<Map<String, Any?>>()
    val properties = events.map {
      // Event and DuplicateEvent fill the same four keys from different fields. Any other element
      // gets all four keys set to null; for example, a String element yields id=null.
      when (it) {
        is Event -> {
          mapOf(
            "id" to it.id.extractUUID(),
            "locationName" to it.venue?.name,
            "startDate" to it.eventDateInfo.startDate.toString(),
            "title" to it.title
          )
        }
        is DuplicateEvent -> {
          mapOf(
            "id" to it.id.extractUUID(),
            "locationName" to it.location,
            "startDate" to it.dateInfo.startDate.toString(),
            "title" to it.title
          )
        }
        else -> {
          mapOf(
            "id" to null,
            "locationName" to null,
            "startDate" to null,
            "title" to null
          )
        }
      }
    }
    eventItems.addAll(properties)
    return eventItems
  }
}
