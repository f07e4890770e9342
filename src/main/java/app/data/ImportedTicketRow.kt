/*
 * One imported ticket row; either file name may be absent.
 */
package app.data

data class ImportedTicketRow(
    val ticketId: String,
    val downloadPath: String,
    val localFileName: String?,
    val previewFileName: String?,
    val fileId: String,
)
