/*
 * Finishes the hosting activity when a launched screen returns RESULT_OK. Any other result, or a
 * fragment without an activity, changes nothing.
 */
package app.profile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityFinishResultCallback(private val fragment: EditProfileFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.activity?.finish()
        }
    }
}
