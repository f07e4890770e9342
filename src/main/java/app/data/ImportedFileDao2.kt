/*
 * Room DAO for imported ticket rows. It reads rows by ticket id or by owning file id, and inserts
 * one row, replacing any row it conflicts with.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
public interface ImportedFileDao2 {

    @Query(value = "SELECT * FROM imported_ticket WHERE id = :id")
    public suspend fun getTicketsById(id: String): List<ImportedTicketRow>

    @Query(value = "SELECT * FROM imported_ticket WHERE file_id = :fileId")
    public suspend fun getTicketsByFileId(fileId: String): List<ImportedTicketRow>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertTicket(ticket: ImportedTicketRow)

}
