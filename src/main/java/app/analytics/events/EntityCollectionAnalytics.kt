/*
 * Reports entity collection views and item clicks to the "rudder_event" sink, with one sink call
 * per method and a fixed event name for each.
 */
package app.analytics.events

import app.tracking2.EventSink

class EntityCollectionAnalytics(private val tracker: EventSink) {

  /**
   * Nullable arguments go into the map as null entries rather than being omitted.
   */
  fun trackEntityCollectionItemClicked(
    collectionName: String?,
    entityName: String,
    feedLayout: String?,
    dataRequest: String?,
    eventName: String
  ) {
    tracker(
      listOf("rudder_event"),
      "Entity Collection Item Clicked",
      mapOf(
        "entityId" to collectionName,
        "entityName" to entityName,
        "entityType" to feedLayout,
        "eventId" to dataRequest,
        "eventName" to eventName
      )
    )
  }

  /**
   * Sends the same first three keys as the click event, without the two event fields.
   */
  fun trackEntityCollectionViewed(
    collectionName: String?,
    entityName: String,
    feedLayout: String?
  ) {
    tracker(
      listOf("rudder_event"),
      "Entity Collection Viewed",
      mapOf(
        "entityId" to collectionName,
        "entityName" to entityName,
        "entityType" to feedLayout
      )
    )
  }
}
