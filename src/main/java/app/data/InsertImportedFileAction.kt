/*
 * Inserts the captured row through the DAO's insertFileAdapter on the connection it is given.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class InsertImportedFileAction(
  private val dao: DbImportedFilesCache,
  private val `$file`: ImportedFileRow,
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    dao.insertFileAdapter.insert(_connection, `$file`)
    Unit
  }
}
