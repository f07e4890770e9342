/*
 * A function object that passes each chunk of ticket ids back to populateFiles on the same
 * connection.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

internal class TicketFileChunkCallback(
    private val dao: DeepEventDaoImpl,
    private val connection: SQLiteConnection,
) : (ArrayMap<String, MutableList<FileRow>>) -> Unit {
    override fun invoke(tmpMap: ArrayMap<String, MutableList<FileRow>>) {
        dao.populateFiles(connection, map = tmpMap)
    }
}
