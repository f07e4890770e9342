/*
 * Looks up the imported_file rows whose id equals the captured value and pairs each with its
 * tickets. The statement is stepped twice. The first pass keys an empty list by id. After
 * loadTickets has seen the map, the second pass builds each result.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import tickets.sync.ImportSource

@Suppress("RedundantVisibilityModifier")
public class `SelectImportedFileById`(
  private val `$id`: String,
  private val `relationLoader`: DbImportedFilesCache,
) : Function1<SQLiteConnection, List<ImportedFileWithTickets>> {
  public override fun invoke(_conn: SQLiteConnection): List<ImportedFileWithTickets> {
    val _sql: String = "SELECT * FROM imported_file WHERE id = ?"
    val _stmt: SQLiteStatement = _conn.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The id is bound once, before either pass.
      _stmt.bindText(_argIndex, `$id`)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _collectionTickets: ArrayMap<String, MutableList<ImportedTicketRow>> = ArrayMap<String, MutableList<ImportedTicketRow>>()
      // If no row matches, the map stays empty and an empty list is returned.
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionTickets.containsKey(_key)) {
          _collectionTickets.put(_key, ArrayList<ImportedTicketRow>())
        }
      }
      // reset keeps the bound id, so the second pass returns the same rows.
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
        // Throws if the status text names no ImportSource constant.
        _tmpStatus = ImportSource.valueOf(_stmt.getText(_columnIndexOfStatus))
        // getValue throws for an id with no map entry; the first pass keyed every matching id.
        _item = ImportedFileWithTickets(ImportedFileRow(_tmpId,_tmpName,_tmpStatus), _collectionTickets.getValue(_stmt.getText(_columnIndexOfId)))
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
