/*
 * Reports a finished imported-file upload, sending the ticket count along with both id lists, each
 * formatted by IdFormatter.format.
 */
package app.analytics.events

import app.eventtype.IdFormatter
import app.tracking2.EventSink

class ImportedFileAnalytics(val tracker: EventSink) {

  /**
   * ticketCount is sent as given, not computed from ticketIds.
   */
  fun trackImportedFileUploadCompleted(importedFileIds: List<String>, ticketCount: Int, ticketIds: ArrayList<String>) {
    tracker(
      listOf("rudder_event"),
      "Imported File Upload Completed",
      mapOf(
        "importedFileId" to IdFormatter.format(importedFileIds),
        "ticketCount" to ticketCount,
        "ticketId" to IdFormatter.format(ticketIds)
      )
    )
  }
}
