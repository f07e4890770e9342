/*
 * DownloadableTicket implementation that narrows checksum to a non-null String, so every instance
 * carries one.
 */
package tickets.sync

import com.dallaza.android.core.model.id.ID

data class SyncActionTicket(
    override val id: ID,
    override val downloadUrl: String?,
    override val checksum: String,
    override val fileName: String?,
    override val previewFileName: String?,
) : DownloadableTicket
