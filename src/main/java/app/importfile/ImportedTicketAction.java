/*
 * Calls the captured onImport with the imported file's id and the captured ticket's id when both
 * the file and its id exist in the import state, and otherwise does nothing. It returns Unit
 * either way.
 */
package app.importfile;

import Wu.Unit;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.core.model.tickets.ImportedTicket;

import tickets.sync.ImportedFile2;

import lv.Function0;
import lv.Function2;

public final class ImportedTicketAction implements Function0 {
    public final ImportedFileViewModel.UiState importState;
    public final Function2 onImport;
    public final ImportedTicket ticket;

    public ImportedTicketAction(ImportedFileViewModel.UiState importState, Function2 onImport, ImportedTicket ticket) {
        this.importState = importState;
        this.onImport = onImport;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke() {
        ImportedFile2 file = importState.file;
        if (file != null) {
            ID fileId = file.id;
            if (fileId != null) {
                // Only the file side is null-checked; ticket.id is passed on as is.
                ID ticketId = ticket.id;
                onImport.invoke(fileId, ticketId);
            }
        }
        return Unit.INSTANCE;
    }
}
