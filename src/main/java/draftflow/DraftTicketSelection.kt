package draftflow

import app.sell.callbacks.ImageType
import app.support.EventState.IntercomCollection
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import sell.ImportMode

/**
 * The draft tickets list's add-more action: picks another file of the offered kind (a photo when
 * adding from an image), or opens the sell flow's help for transfer-only events.
 */
class DraftTicketSelection(private val fragment: DraftTicketsFragment) : (ImportMode) -> Unit {
    override fun invoke(mode: ImportMode) {
        when (mode) {
            is ImportMode.Regular -> (fragment.requireActivity() as DorsaVelActivity).launchFilePicker(mode.value)
            ImportMode.FromImage -> (fragment.requireActivity() as DorsaVelActivity).launchFilePicker(ImageType.PHOTO)
            ImportMode.TransferOnly -> fragment.intercomManager.showCollections(IntercomCollection.DorsaVelHelpCollection)
            ImportMode.NoImport -> Unit
        }
    }
}
