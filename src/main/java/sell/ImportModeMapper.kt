package sell

import app.sell.callbacks.ImageType
import com.dallaza.android.core.model.sell.Draft

/**
 * Picks the "add more tickets" mode for a draft from its issuance method: closed-loop drafts take
 * no more files, transfer drafts and transfer-only events point to the transfer help, image drafts
 * add from an image, the rest add another PDF.
 */
class ImportModeMapper {
    fun mapImportMode(draft: Draft): ImportMode = when {
        draft.ticketIssuanceMethod == Draft.DraftFileType.CLOSED_LOOP -> ImportMode.NoImport
        draft.ticketIssuanceMethod == Draft.DraftFileType.TICKET_TRANSFER || draft.eventIsTransferOnly -> ImportMode.TransferOnly
        draft.ticketIssuanceMethod == Draft.DraftFileType.IMAGE -> ImportMode.FromImage
        else -> ImportMode.Regular(ImageType.PDF)
    }
}
