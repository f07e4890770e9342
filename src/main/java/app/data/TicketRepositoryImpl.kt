package app.data

import androidx.room.withTransaction
import app.pelrarex.state.ImportRepository
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class TicketRepositoryImpl(
    private val store: ImportedFileStore,
    private val cache: ImportedTicketDao,
    private val database: MyTicketsDatabase
) : ImportRepository {

    /**
     * Each emission of the stored file is mapped again, and a null file passes through as null.
     */
    override fun getSession(): Flow<ImportedFileSession?> = store.observeFile().map { file ->
        file?.toDomain()
    }

    override suspend fun loadTickets(id: ID): ImportedFileSession? {
        // Several rows may match; only the first is mapped, and no match gives null.
        return store.readById(id.raw).firstOrNull()?.toDomain()
    }

    override suspend fun saveTickets(tickets: ArrayList<ImportedFileSession>, replaceAll: Boolean) {
        // The clear and the inserts run in one database transaction, so a failure part way rolls
        // back the delete as well as the earlier inserts.
        database.withTransaction {
            if (replaceAll) {
                store.deleteAll()
            }
            tickets.forEach { importFile(it) }
        }
    }

    override suspend fun readFile(): List<ImportedFileSession> = store.findAll().map { it.toDomain() }

    override suspend fun importFile(file: ImportedFileSession) {
        store.importFile(ImportedFileEntity(id = file.id.raw, name = file.name, status = file.status))
    }

    /**
     * Removes every stored file session.
     */
    override suspend fun validateFile() {
        store.deleteAll()
    }
}
