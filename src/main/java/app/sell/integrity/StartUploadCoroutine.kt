/*
 * Loads the draft. Without a file URI it just shows the draft's tickets; otherwise it parses the
 * URI and applies the file. Any throwable goes to handleError.
 */
package app.sell.integrity

import android.net.Uri
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadViewModel

suspend fun TicketUploadViewModel.startUploadCoroutine(fileUri: String?) {
    try {
        val draft = dorsaVelModel.getOrLoadDraft()
        if (fileUri == null) {
            showDraftTickets(draft)
            return
        }
        setDraftTicketsFromFile(draft, Uri.parse(fileUri))
    } catch (t: Throwable) {
        handleError(t)
    }
}
