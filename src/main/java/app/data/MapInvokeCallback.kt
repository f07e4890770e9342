/*
 * Binds a DAO and a connection, so callers invoke TicketDao.loadTickets by passing only the
 * event-type map.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

class MapInvokeCallback(val dao: TicketDao, val connection: SQLiteConnection) :
    (ArrayMap<String, List<DeepEventTypeRow>>) -> Unit {
    override operator fun invoke(map: ArrayMap<String, List<DeepEventTypeRow>>) {
        dao.loadTickets(connection, map)
    }
}
