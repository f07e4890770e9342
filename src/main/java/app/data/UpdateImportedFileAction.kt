/*
 * Applies the DAO's updateFileAdapter to the captured row on the given connection; any result is
 * discarded.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class UpdateImportedFileAction(
  private val dao: DbImportedFilesCache,
  private val `$file`: ImportedFileRow,
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    dao.updateFileAdapter.handle(_connection, `$file`)
    Unit
  }
}
