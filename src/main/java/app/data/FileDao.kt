/*
 * Declares writes on the file table: an insert that replaces any row with the same ticket_id, and
 * deletes of all rows or of one ticket's rows.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFile(file: FileRow): Long

    @Query("DELETE FROM file")
    suspend fun deleteAllFiles()

    @Query("DELETE FROM file WHERE ticket_id = :ticketId")
    suspend fun deleteFilesByTicketId(ticketId: String)
}
