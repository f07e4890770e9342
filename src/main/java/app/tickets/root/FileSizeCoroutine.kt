/*
 * Reads a content URI's size through the content resolver and reports it to the view model as an
 * ImportFile event.
 */
package app.tickets.root

import android.app.Activity
import android.net.Uri

internal suspend fun readFileSize(
    uri: Uri?,
    activity: Activity,
    viewModel: TicketsRootViewModel
) {
    if (uri == null) return
    val cursor = activity.getContentResolver()?.query(uri, null, null, null, null)
    if (cursor != null) {
        // A null uri, a null cursor, an empty result or a missing _size column all end with no
        // event. use closes the cursor in every case.
        cursor.use { fileCursor ->
            if (!fileCursor.moveToFirst()) return@use
            val columnIndex = fileCursor.getColumnIndex("_size")
            if (columnIndex < 0) return@use
            val size = fileCursor.getLong(columnIndex)
            // A 2048-byte document yields ImportFile(uri, 2048).
            viewModel.handleAction(TicketsEvent.ImportFile(uri, size))
        }
    }
}
