package modules.main.core.ui.files

import android.content.Context
import android.content.Intent

/** The system's document picker for files of the given MIME types (any file when none is given). */
object FileChooser {
    fun createPickerIntent(context: Context, mimeTypes: Array<String>): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(mimeTypes.singleOrNull() ?: "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
}
