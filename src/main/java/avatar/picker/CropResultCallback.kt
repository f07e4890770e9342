/*
 * Receives the crop activity's result and passes the cropped image URI to the host fragment.
 */
package avatar.picker

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.yalantis.ucrop.UCrop

internal class CropResultCallback(private val host:ImagePickerFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled crop is ignored, a successful result without an intent throws, and a null
        // UCrop output is skipped.
        if (result.resultCode == Activity.RESULT_OK) {
            val resultIntent = result.data ?: throw  RuntimeException("Result intent not found")
            UCrop.getOutput(resultIntent)?.let {
                host.onImageSelected(it)
            }
        }
    }

}
