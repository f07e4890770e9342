/*
 * Loads every imported_file row together with its tickets in two passes over one statement. The
 * first pass records each id as a key with an empty list. The statement is then reset and the
 * relation loader receives the map. The second pass builds each ImportedFileWithTickets from the
 * row and the list stored under its id.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import tickets.sync.ImportSource
import app.data.ImportedFileDao_Impl as DbImportedFilesCache

@Suppress("RedundantVisibilityModifier")
public class ImportedFileQueryAction(
  private val relationLoader: DbImportedFilesCache,
) : Function1<SQLiteConnection, List<ImportedFileWithTickets>> {
	override fun invoke(_conn: SQLiteConnection): List<ImportedFileWithTickets> {
    val _sql: String = "SELECT * FROM imported_file"
    val _stmt: SQLiteStatement = _conn.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _collectionTickets: ArrayMap<String, MutableList<ImportedTicketRow>> = ArrayMap<String, MutableList<ImportedTicketRow>>()
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfId)
        // containsKey keeps one list per id, so duplicate ids would share a single list.
        if (!_collectionTickets.containsKey(_key)) {
          _collectionTickets.put(_key, ArrayList<ImportedTicketRow>())
        }
      }
      // reset rewinds the statement so the second loop reads the same rows from the start.
      _stmt.reset()
      relationLoader.loadTickets(_conn, _collectionTickets)
      val _result: MutableList<ImportedFileWithTickets> = ArrayList<ImportedFileWithTickets>()
      while (_stmt.step()) {
        val _item: ImportedFileWithTickets
        val _tmpEntity: ImportedFileRow
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpStatus: ImportSource
        // valueOf throws IllegalArgumentException if the stored text names no ImportSource
        // constant.
        _tmpStatus = ImportSource.valueOf(_stmt.getText(_columnIndexOfStatus))
        _tmpEntity = ImportedFileRow(_tmpId,_tmpName,_tmpStatus)
        val _tmpTicketsCollection: List<ImportedTicketRow>
        val _key_1: String
        _key_1 = _stmt.getText(_columnIndexOfId)
        // getValue throws if the id is missing; the first pass added a key for every id the query
        // returns.
        _tmpTicketsCollection = _collectionTickets.getValue(_key_1)
        _item = ImportedFileWithTickets(_tmpEntity,_tmpTicketsCollection)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
