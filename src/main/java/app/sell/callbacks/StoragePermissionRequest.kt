/*
 * Starts a file pick of the given image type in the sell-flow activity, requesting storage
 * permission first on older Android versions.
 */
package app.sell.callbacks

import android.Manifest
import android.os.Build
import com.dallaza.android.feature.sell.flow.DorsaVelActivity

class StoragePermissionRequest(
    private val receiver: DorsaVelActivity,
) : (ImageType) -> Unit {
    override fun invoke(type: ImageType) {
        // On API 33 (Tiramisu) and above, the picker opens directly without requesting
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            receiver.launchFilePicker(type)
        } else {
            receiver.permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE, null)
        }
    }
}
