/*
 * Handles a picked file URI by reading its display name through the content resolver. When a name
 * is found, it starts the screenshot upload on the view model's IO dispatcher. The other kind
 * writes a String result into a MutableState title instead. The cursor is closed on both success
 * and failure. Any Exception during the lookup just leaves the name null, so no upload happens.
 */
package app.upload2

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotUploadFragment
import kotlinx.coroutines.launch

// Several callbacks share this class; [kind] selects which one runs.
public class UriNameHandler(
    @JvmField public val target: Any,
    @JvmField public val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(fileUri: Any?) {
        when (kind) {
            0 -> {
                val fragment =
                    target as TransferOnlyScreenshotUploadFragment
                val uri = fileUri as Uri
                val context: Context = fragment.requireContext()
                // Reads the display name of the picked file; any failure leaves it null.
                var fileName: String? = null
                // The query has no projection or selection, so every column of the returned rows
                // is available.
                try {
                    val cursor =
                        context.contentResolver.query(uri, null, null, null, null)
                    if (cursor != null) {
                        try {
                            val nameIndex =
                                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            // The moveToFirst result is not checked. On an empty cursor, or when
                            // DISPLAY_NAME is absent and the index is -1, getString throws and the
                            // outer catch sets the name to null.
                            cursor.moveToFirst()
                            fileName = cursor.getString(nameIndex)
                        } catch (t: Throwable) {
                            // The cursor is closed before rethrowing, and any failure from close
                            // is kept as a suppressed exception.
                            try {
                                cursor.close()
                            } catch (t2: Throwable) {
                                t.addSuppressed(t2)
                            }
                            throw t
                        }
                        cursor.close()
                    }
                } catch (e: Exception) {
                    fileName = null
                }

                val name = fileName
                // Without a name nothing is uploaded, and the picked file is dropped with no
                // feedback.
                if (name != null) {
                    val viewModel =
                        fragment.viewModel.value
                    // The upload runs in the view model's scope, so it outlives this callback but
                    // ends with that scope.
                    viewModel.viewModelScope.launch(viewModel.scope.io) {
                        viewModel.coordinator.uploadScreenshot(name, uri)
                    }
                }
            }
            else -> {
                // This cast is unchecked; only the String cast of the result below is checked at
                // runtime.
                @Suppress("UNCHECKED_CAST")
                val title = target as MutableState<String>
                title.value = fileUri as String
            }
        }
    }
}
