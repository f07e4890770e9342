/*
 * Implements ImportedFileDao over Room: it writes imported_file rows through two statement
 * adapters and reads each file together with its tickets from imported_ticket. Every read first
 * collects the file rows, giving each one an empty mutable ticket list that is registered in an
 * ArrayMap under its file id. It then calls loadTickets once to fill all those lists with a single
 * IN query, so tickets cost one query rather than one per file. Every read and write runs with
 * inTransaction set, so the file rows and the tickets attached to them come from the same database
 * state.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import tickets.sync.ImportSource

public class ImportedFileDao_Impl(
    private val __db: RoomDatabase,
) : ImportedFileDao {
    /**
     * Binds id, name and status to the three placeholders in that order; OR REPLACE means a row
     * that clashes on a unique key replaces the existing row instead of failing.
     */
    private val __insertAdapterOfImportedFileRow: EntityInsertAdapter<ImportedFileRow> =
        object : EntityInsertAdapter<ImportedFileRow>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `imported_file` (`id`,`name`,`status`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ImportedFileRow) {
                statement.bindText(1, entity.fileId)
                statement.bindText(2, entity.fileName)
                // Status is stored as the enum constant's name, and the reads turn it back into an
                // enum with ImportSource.valueOf.
                statement.bindText(3, entity.fileStatus.name)
            }
        }

    /**
     * Deletes by id alone; the name and status of the passed row play no part.
     */
    private val __deleteAdapterOfImportedFileRow: EntityDeleteOrUpdateAdapter<ImportedFileRow> =
        object : EntityDeleteOrUpdateAdapter<ImportedFileRow>() {
            protected override fun createQuery(): String = "DELETE FROM `imported_file` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ImportedFileRow) {
                statement.bindText(1, entity.fileId)
            }
        }

    /**
     * Re-runs the query and emits a fresh list whenever imported_file or imported_ticket changes,
     * because both tables are listed in tableNames. Watching the ticket table matters because each
     * emitted item carries its tickets.
     */
    public override fun getImportedFilesFlow(): Flow<List<ImportedFileWithTickets>> {
        val _sql: String = "SELECT * FROM imported_file"
        return createFlow(db = __db, inTransaction = true, tableNames = arrayOf("imported_ticket",
                "imported_file"), block = { connection ->
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
                val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
                val _result: MutableList<ImportedFileWithTickets> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ImportedFileWithTickets
                    val _tmpFile: ImportedFileRow
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpStatus: ImportSource
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfStatus)
                    // valueOf throws IllegalArgumentException if the stored text is not an
                    // ImportSource constant name, and that fails the whole read.
                    _tmpStatus = ImportSource.valueOf(_tmp)
                    _tmpFile = ImportedFileRow(fileId = _tmpId, fileName = _tmpName, fileStatus =
                            _tmpStatus)
                    // Left empty here; loadTickets later fills this same list object through the
                    // map built below, so the item already holds it.
                    val _tmpTicketsCollection: MutableList<ImportedTicketRow> = mutableListOf()
                    _item = ImportedFileWithTickets(file = _tmpFile, tickets =
                            _tmpTicketsCollection)
                    _result.add(_item)
                }
                val _collectionTickets: ArrayMap<String, MutableList<ImportedTicketRow>> =
                        ArrayMap()
                // The map's values are the very lists held by the items in _result, so whatever
                // loadTickets adds to them shows up in _result in place.
                for (_tmpRelation in _result) {
                    val _tmpKey: String = _tmpRelation.file.fileId
                    _collectionTickets.put(_tmpKey,
                            _tmpRelation.tickets as MutableList<ImportedTicketRow>)
                }
                loadTickets(connection, _collectionTickets)
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Removes every file row with one statement; a single step executes the DELETE and nothing is
     * returned.
     */
    public override suspend fun deleteAll(): Unit = performSuspending(db = __db, isReadOnly = false,
            inTransaction = true, block = { _connection ->
        val _sql: String = "DELETE FROM imported_file"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    })

    public override suspend fun insert(file: ImportedFileRow): Unit = performSuspending(db = __db,
            isReadOnly = false, inTransaction = true, block = { _connection ->
        __insertAdapterOfImportedFileRow.insert(_connection, file)
    })

    /**
     * Replaces a row by deleting it by id and then inserting it, both inside one transaction. A
     * row with a new id is simply inserted, because the delete matches nothing.
     */
    public override suspend fun update(file: ImportedFileRow): Unit = performSuspending(db = __db,
            isReadOnly = false, inTransaction = true, block = { _connection ->
        __deleteAdapterOfImportedFileRow.handle(_connection, file)
        __insertAdapterOfImportedFileRow.insert(_connection, file)
    })

    /**
     * Returns an empty list when no file has that id and a one-element list otherwise, by wrapping
     * the nullable single result in listOfNotNull.
     */
    public override suspend fun getById(fileId: String): List<ImportedFileWithTickets> {
        val _sql: String = "SELECT * FROM imported_file WHERE id = ?"
        return listOfNotNull(performSuspending(db = __db, isReadOnly = true, inTransaction = true, block = {
                _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, fileId)
                val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
                val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
                val _result: ImportedFileWithTickets?
                if (_stmt.step()) {
                    val _tmpFileId: String
                    _tmpFileId = _stmt.getText(_columnIndexOfId)
                    val _tmpFileName: String
                    _tmpFileName = _stmt.getText(_columnIndexOfName)
                    val _tmpFileStatus: ImportSource
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfStatus)
                    _tmpFileStatus = ImportSource.valueOf(_tmp)
                    val _tmpFile = ImportedFileRow(fileId = _tmpFileId, fileName = _tmpFileName,
                            fileStatus = _tmpFileStatus)
                    val _tmpTicketsCollection: MutableList<ImportedTicketRow> = mutableListOf()
                    _result = ImportedFileWithTickets(file = _tmpFile, tickets =
                            _tmpTicketsCollection)
                    val _collectionTickets: ArrayMap<String, MutableList<ImportedTicketRow>> =
                            ArrayMap()
                    // A one-key map lets this single-file path reuse the same batched loadTickets.
                    _collectionTickets.put(_tmpFileId, _tmpTicketsCollection)
                    loadTickets(_connection, _collectionTickets)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }))
    }

    public override suspend fun getAll(): List<ImportedFileWithTickets> {
        val _sql: String = "SELECT * FROM imported_file"
        return performSuspending(db = __db, isReadOnly = true, inTransaction = true, block = {
                _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
                val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
                val _result: MutableList<ImportedFileWithTickets> = mutableListOf()
                // The map is filled while the rows are read, so one loadTickets call afterwards
                // attaches tickets to every file.
                val _collectionTickets: ArrayMap<String, MutableList<ImportedTicketRow>> =
                        ArrayMap()
                while (_stmt.step()) {
                    val _item: ImportedFileWithTickets
                    val _tmpFileId: String
                    _tmpFileId = _stmt.getText(_columnIndexOfId)
                    val _tmpFileName: String
                    _tmpFileName = _stmt.getText(_columnIndexOfName)
                    val _tmpFileStatus: ImportSource
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfStatus)
                    _tmpFileStatus = ImportSource.valueOf(_tmp)
                    val _tmpFile = ImportedFileRow(fileId = _tmpFileId, fileName = _tmpFileName,
                            fileStatus = _tmpFileStatus)
                    val _tmpTicketsCollection: MutableList<ImportedTicketRow> = mutableListOf()
                    _collectionTickets.put(_tmpFileId, _tmpTicketsCollection)
                    _item = ImportedFileWithTickets(file = _tmpFile, tickets =
                            _tmpTicketsCollection)
                    _result.add(_item)
                }
                loadTickets(_connection, _collectionTickets)
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Fills each list in map with the tickets whose file_id equals that list's key. The keys are
     * bound as placeholders, and each row is read by fixed column positions that match the
     * explicit column list in the SELECT.
     */
    internal fun loadTickets(_connection: SQLiteConnection,
            map: ArrayMap<String, MutableList<ImportedTicketRow>>) {
        // With no keys there is nothing to fetch, so no query is prepared.
        if (map.isEmpty()) {
            return
        }
        // Too many keys for a single IN clause: fetch in chunks.
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { _tmpMap ->
                loadTickets(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`download_path`,`local_file_name`,`preview_file_name`,`file_id` FROM `imported_ticket` WHERE `file_id` IN (")
        val _inputSize: Int = map.size
        // For three keys this produces "... WHERE `file_id` IN (?,?,?)".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // SQLite parameter indexes start at 1; the keys are bound in the map's key order.
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int =
                    getColumnIndex(_stmt, "file_id")
            // If file_id is absent from the result, no row can be matched to a file, so every list
            // stays empty.
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfDownloadPath: Int = 1
            val _columnIndexOfLocalFileName: Int = 2
            val _columnIndexOfPreviewFileName: Int = 3
            val _columnIndexOfFileId: Int = 4
            // Each row is routed to its file's list by file_id; a row whose key is not in the map
            // is skipped.
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<ImportedTicketRow>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: ImportedTicketRow
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpDownloadPath: String
                    _tmpDownloadPath = _stmt.getText(_columnIndexOfDownloadPath)
                    val _tmpLocalFileName: String?
                    if (_stmt.isNull(_columnIndexOfLocalFileName)) {
                        _tmpLocalFileName = null
                    } else {
                        _tmpLocalFileName = _stmt.getText(_columnIndexOfLocalFileName)
                    }
                    val _tmpPreviewFileName: String?
                    if (_stmt.isNull(_columnIndexOfPreviewFileName)) {
                        _tmpPreviewFileName = null
                    } else {
                        _tmpPreviewFileName = _stmt.getText(_columnIndexOfPreviewFileName)
                    }
                    val _tmpFileId: String
                    _tmpFileId = _stmt.getText(_columnIndexOfFileId)
                    _item_1 = ImportedTicketRow(ticketId = _tmpId, downloadPath = _tmpDownloadPath,
                            localFileName = _tmpLocalFileName, previewFileName = _tmpPreviewFileName,
                            fileId = _tmpFileId)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }
}
