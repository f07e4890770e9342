/*
 * Declares queries on imported_file that return files joined with their tickets, plus insert,
 * update and delete-all. getImportedFilesFlow emits a new list when the observed tables change,
 * and getById returns a list that is empty when no id matches.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ImportedFileDao {
    @Transaction
    @Query("SELECT * FROM imported_file")
    fun getImportedFilesFlow(): Flow<List<ImportedFileWithTickets>>

    @Query("SELECT * FROM imported_file")
    suspend fun getAll(): List<ImportedFileWithTickets>

    @Query("SELECT * FROM imported_file WHERE id = :id")
    suspend fun getById(id: String): List<ImportedFileWithTickets>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(file: ImportedFileRow)

    @Update
    suspend fun update(file: ImportedFileRow)

    @Query("DELETE FROM imported_file")
    suspend fun deleteAll()
}
