/*
 * Data class for a named import with its status and tickets, exposed as a Locatable titled by its
 * name.
 */
package tickets.sync

import app.money.util.Locatable
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.ImportedTicket

data class ImportedFile(
    override val id: ID,
    val name: String,
    val status: ImportSource,
    val tickets: List<ImportedTicket>,
) : Locatable {
    override val title: String get() = name
    /**
     * The type name is a fixed literal, the same for every instance.
     */
    override val typeName: String get() = "ImportedFile"
}
