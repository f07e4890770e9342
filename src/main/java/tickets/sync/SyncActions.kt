/*
 * Data class holding three lists of DownloadableTicket, sorted into download, update and removal.
 */
package tickets.sync

data class SyncActions(
    val toDownload: List<DownloadableTicket>,
    val toUpdate: List<DownloadableTicket>,
    val toRemove: List<DownloadableTicket>,
)
