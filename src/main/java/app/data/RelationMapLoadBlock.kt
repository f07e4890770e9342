/*
 * Wraps TicketDao.loadEventTypes as a one-argument function by binding the connection, so callers
 * pass only the map to fill.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

class RelationMapLoadBlock(
  val relationLoader: TicketDao,
  val connection: SQLiteConnection,
) : (ArrayMap<String, MutableList<DeepEventTypeRow>>) -> Unit {
  override fun invoke(_tmpMap: ArrayMap<String, MutableList<DeepEventTypeRow>>) {
    relationLoader.loadEventTypes(connection, _tmpMap)
  }
}
