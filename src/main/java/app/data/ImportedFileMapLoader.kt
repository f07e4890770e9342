/*
 * Wraps loadTickets as a one-argument function by fixing the connection given at construction;
 * each call passes the ticket map straight through.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

class ImportedFileMapLoader(
  private val relationLoader: DbImportedFilesCache,
  private val `$_connection`: SQLiteConnection,
) : Function1<ArrayMap<String, MutableList<ImportedTicketRow>>, Unit> {
  override fun invoke(_tmpMap: ArrayMap<String, MutableList<ImportedTicketRow>>) {
    relationLoader.loadTickets(`$_connection`, _tmpMap)
  }
}
