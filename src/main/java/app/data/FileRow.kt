/*
 * Maps one row of the file table, keyed by ticketId so each ticket has at most one row; every
 * other column may be null.
 */
package app.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "file")
data class FileRow(
    @PrimaryKey @ColumnInfo(name = "ticket_id") val ticketId: String,
    val checksum: String?,
    @ColumnInfo(name = "file_name") val fileName: String?,
    @ColumnInfo(name = "download_error") val downloadError: OwnerRecord?,
    @ColumnInfo(name = "preview_file_name") val previewFileName: String?
)
