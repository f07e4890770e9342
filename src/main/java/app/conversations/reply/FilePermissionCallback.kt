/*
 * Handles the answer to a file-permission request by opening the fragment's document picker once
 * access is granted; a denial does nothing.
 */
package app.conversations.reply

import androidx.activity.result.ActivityResultCallback
import com.dallaza.android.feature.conversations.ui.reply.SendMessageFragment

internal class FilePermissionCallback(
    private val fragment: SendMessageFragment
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            fragment.openFile.launchOpenDocument()
        }
    }
}
