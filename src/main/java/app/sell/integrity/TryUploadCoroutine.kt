/*
 * Loads the draft and applies the given file URI to it, passing any throwable to handleError.
 */
package app.sell.integrity

import android.net.Uri
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadViewModel

suspend fun TicketUploadViewModel.tryUploadCoroutine(fileUri: Uri) {
    try {
        val draft = dorsaVelModel.getOrLoadDraft()
        setDraftTicketsFromFile(draft, fileUri)
    } catch (t: Throwable) {
        handleError(t)
    }
}
