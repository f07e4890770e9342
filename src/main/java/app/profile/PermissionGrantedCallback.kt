/*
 * Requests a data export once the permission is granted. A denial does nothing.
 */
package app.profile

import androidx.activity.result.ActivityResultCallback

class PermissionGrantedCallback(private val fragment: EditProfileFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (granted) {
            fragment.viewModel.requestDataExport()
        }
    }
}
