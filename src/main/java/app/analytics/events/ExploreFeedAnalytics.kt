/*
 * Reports a click on an explore feed item to the "rudder_event" sink, deriving the block name,
 * layout label and content type label from the FeedBlock through BlockLabels.
 */
package app.analytics.events

import app.common2.BlockLabels
import app.listing2.FeedBlock
import app.tracking2.EventSink

class ExploreFeedAnalytics(val tracker: EventSink) {

  fun trackExploreFeedItemClicked(
    feedBlock: FeedBlock,
    itemName: String,
    isMultiTab: Boolean,
    tabNumber: Int?,
    tabName: String?
  ) {
    val blockName = feedBlock.name
    val layout = BlockLabels.layoutLabel(feedBlock.layout)
    // Unlike layoutLabel, blockTypeLabel receives the whole block rather than only its layout.
    val contentType = BlockLabels.blockTypeLabel(feedBlock)

    tracker(
      listOf("rudder_event"),
      "Explore Feed Item Clicked",
      mapOf(
        "itemName" to itemName,
        "blockName" to blockName,
        "layout" to layout,
        "contentType" to contentType,
        "isMultiTab" to isMultiTab,
        "tabNumber" to tabNumber,
        "tabName" to tabName
      )
    )
  }
}
