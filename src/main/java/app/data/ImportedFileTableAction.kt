/*
 * Deletes every row of imported_file on the given connection, closing the statement in finally
 * even when step throws.
 */
package app.data

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ImportedFileTableAction : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    val _sql: String = "DELETE FROM imported_file"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
    Unit
  }
}
