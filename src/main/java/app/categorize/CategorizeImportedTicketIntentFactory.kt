package app.categorize

import android.content.Context
import android.content.Intent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.categorize_imported_ticket.CategorizeImportedTicketActivity
import javax.inject.Inject

/**
 * Injected into NewTicketsActivity and handed to the imported-file route: builds the intent that opens
 * the add-details (re-categorize) page for an imported file, at the ticket of the given position.
 */
class CategorizeImportedTicketIntentFactory @Inject constructor(private val context: Context) {
    fun create(position: Int, fileId: ID): Intent =
        Intent(context, CategorizeImportedTicketActivity::class.java)
            .putExtra("FILE_ID", fileId)
            .putExtra("TICKET_INDEX_EXTRA", position)
}
