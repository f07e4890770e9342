package app.pelrarex.state

import app.data.OwnedTicketsFlow
import com.dallaza.android.core.model.id.ID

/**
 * loadFile may return null. loadTickets always returns a flow for the given file.
 */
interface ImportDataSource {
    suspend fun loadFile(
        fileId: ID,
    ): FlowFileFlow2?
    suspend fun loadTickets(
        fileId: ID,
    ): OwnedTicketsFlow
}
