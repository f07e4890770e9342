/*
 * Suspending contract that loads a file by ID and looks up that file's imported ticket, which may
 * be null.
 */
package app.pelrarex.state

import com.dallaza.android.core.model.tickets.ImportedTicket
import com.dallaza.android.core.model.id.ID

interface ImportDataSource {
    suspend fun loadFile(
        fileId: ID,
    )
    suspend fun loadTickets(
        fileId: ID,
    ): ImportedTicket?
}
