/*
 * Puts a non-null text on the system clipboard as plain text, labelled with the address string
 * resource. A null text leaves the clipboard untouched.
 */
package app.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Copies the given [text] onto the clipboard using [context].
 */
internal class ClipboardCopyAction(
    private val text: String?,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        if (text != null) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(context.getString(R.string.address), text)
            clipboard.setPrimaryClip(clip)
        }
    }
}
