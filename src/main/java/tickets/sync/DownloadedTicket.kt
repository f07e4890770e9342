/*
 * Data class implementing DownloadableTicket, adding an error typed TicketOwner; each property
 * except id may be null.
 */
package tickets.sync

import com.dallaza.android.core.model.id.ID

data class DownloadedTicket(
    override val id: ID,
    override val downloadUrl: String?,
    override val checksum: String?,
    override val fileName: String?,
    val error: TicketOwner?,
    override val previewFileName: String?,
) : DownloadableTicket
