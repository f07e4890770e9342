/*
 * Deletes every event row with one prepared statement, which is closed even if stepping throws.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class DeleteAllEventsBlock : (SQLiteConnection) -> Unit {
  override fun invoke(connection: SQLiteConnection) {
    val _stmt = connection.prepare("DELETE FROM event")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
