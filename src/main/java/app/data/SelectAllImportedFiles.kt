/*
 * Returns every imported_file row paired with its tickets by reading the query twice. The first
 * pass keys an empty ticket list by each id. After loadTickets has had the map, the second pass
 * builds the results.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import tickets.sync.ImportSource

@Suppress("RedundantVisibilityModifier")
public class `SelectAllImportedFiles`(
  private val `relationLoader`: DbImportedFilesCache,
) : Function1<SQLiteConnection, List<ImportedFileWithTickets>> {
  public override fun invoke(_conn: SQLiteConnection): List<ImportedFileWithTickets> {
    val _sql: String = "SELECT * FROM imported_file"
    val _stmt: SQLiteStatement = _conn.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _collectionTickets: ArrayMap<String, MutableList<ImportedTicketRow>> = ArrayMap<String, MutableList<ImportedTicketRow>>()
      // With no rows the map stays empty and the result is an empty list.
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionTickets.containsKey(_key)) {
          _collectionTickets.put(_key, ArrayList<ImportedTicketRow>())
        }
      }
      // Rewinds so the next loop starts at the first row again.
      _stmt.reset()
      relationLoader.loadTickets(_conn, _collectionTickets)
      val _result: MutableList<ImportedFileWithTickets> = ArrayList<ImportedFileWithTickets>()
      while (_stmt.step()) {
        val _item: ImportedFileWithTickets
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpStatus: ImportSource
        // Throws if the stored status text matches no ImportSource constant.
        _tmpStatus = ImportSource.valueOf(_stmt.getText(_columnIndexOfStatus))
        // Attaches the list stored under the row's id after loadTickets returns; getValue throws
        // if that id is absent.
        _item = ImportedFileWithTickets(ImportedFileRow(_tmpId,_tmpName,_tmpStatus), _collectionTickets.getValue(_stmt.getText(_columnIndexOfId)))
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
