/*
 * On RESULT_OK, shows a short confirmation snackbar and reloads the profile. Other results are
 * ignored.
 */
package app.profile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.resources.StringResource as ResourceText

class RefreshProfileResultCallback(private val fragment: EditProfileFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The view is null once it has been destroyed, so the snackbar is skipped but the
            // reload still runs.
            fragment.view?.let { com.google.android.material.snackbar.Snackbar.make(it, ResourceText(R.string.refresh_profile_result_callback_fragment).resolve(it.context), com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show() }
            fragment.viewModel.load()
        }
    }
}
