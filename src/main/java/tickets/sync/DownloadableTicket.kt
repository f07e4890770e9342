/*
 * Sealed interface implemented by DownloadedTicket and SyncActionTicket, so a `when` over it can
 * be exhaustive.
 */
package tickets.sync

import com.dallaza.android.core.model.id.ID

sealed interface DownloadableTicket {
    val id: ID
    val downloadUrl: String?
    val checksum: String?
    val fileName: String?
    val previewFileName: String?
}
