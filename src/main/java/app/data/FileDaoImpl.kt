/*
 * Implements FileDao against the file table. The constructor builds an insert adapter and a delete
 * adapter once, and each DAO method runs its SQL on a connection obtained through
 * performSuspending. Inserts go through the insert adapter. Both delete methods instead prepare a
 * statement, step it once and close it in a finally block.
 */
package app.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress(
  "ArrayInDataClass",
  "EnumEntryName",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "UNUSED_ANONYMOUS_PARAMETER"
)
public class FileDaoImpl(
  __db: RoomDatabase,
) : FileDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFileRow: EntityInsertAdapter<FileRow>

  private val __deleteAdapterOfFileRow: EntityDeleteOrUpdateAdapter<FileRow>

  init {
    this.__db = __db
    this.__insertAdapterOfFileRow = object : EntityInsertAdapter<FileRow>() {
      // OR REPLACE makes a row whose ticket_id, the primary key, already exists replace the old
      // row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `file` (`ticket_id`,`checksum`,`file_name`,`download_error`,`preview_file_name`) VALUES (?,?,?,?,?)"

      // Bind positions are 1-based and follow the column list in the INSERT above; each nullable
      // field is bound as SQL NULL when it is null.
      protected override fun bind(statement: SQLiteStatement, entity: FileRow) {
        statement.bindText(1, entity.ticketId)
        val _tmpChecksum: String? = entity.checksum
        if (_tmpChecksum == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpChecksum)
        }
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFileName)
        }
        // downloadError is stored as its toString text; a null value stays NULL.
        val _tmp: String? = entity.downloadError?.toString()
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val _tmpPreviewFileName: String? = entity.previewFileName
        if (_tmpPreviewFileName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPreviewFileName)
        }
      }
    }
    this.__deleteAdapterOfFileRow = object : EntityDeleteOrUpdateAdapter<FileRow>() {
      // Matches only on the primary key, so the entity's other fields play no part in the delete.
      protected override fun createQuery(): String = "DELETE FROM `file` WHERE `ticket_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FileRow) {
        statement.bindText(1, entity.ticketId)
      }
    }
  }

  /**
   * Runs writable and inside a transaction, and returns the SQLite rowid of the inserted row
   * rather than the ticket id.
   */
  public override suspend fun insertFile(file: FileRow): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfFileRow.insertAndReturnId(_connection, file)
    _result
  }

  public override suspend fun deleteAllFiles() {
    return performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM file"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even if step throws.
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
  }

  public override suspend fun deleteFilesByTicketId(ticketId: String) {
    return performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM file WHERE ticket_id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ticketId)
        // Because ticket_id is the primary key, this removes at most one row.
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
  }
}
