package avatar.picker

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Both launchers are registered while the fragment is being constructed. The Activity Result API
 * requires registration before the fragment is created.
 */
abstract class ImagePickerFragment : Fragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Flag indicating whether the [onImageSelected] callback will receive the picked [Uri] directly,
     * or if the picked file should be copied to the cache folder first and trigger a cropping action.
     */
    var copyToCache: Boolean = true

    /**
     * A [ActivityResultLauncher] that will handle opening the media picker. Then
     * the content result will be processed by [AvatarPickCallback].
     */
    private val mediaPicker = registerForActivityResult(PickVisualMedia(), AvatarPickCallback(this));

    /**
     * When launching the [cropLauncher] the [CropResultCallback] will handle the request result and retrieve the [Uri]
     * to feed the [onImageSelected] callback.
     */
    val cropLauncher = registerForActivityResult(StartActivityForResult(), CropResultCallback(this))

    /**
     * Launch the Android OS media picker for the user to pick an image.
     */
    fun launchMediaPicker() {
        val maxItemsAllowed =  PickVisualMediaRequest.Builder().build().maxItems
        val optionInitialViewIndex = PickVisualMedia.DefaultTab.PhotosTab
        val input = PickVisualMediaRequest.Builder()
            .setMediaType(PickVisualMedia.ImageOnly)
            .setMaxItems(maxItemsAllowed)
            .setDefaultTab(optionInitialViewIndex)
            .build()
        // The picked URI, or null when the picker is dismissed, arrives in AvatarPickCallback.
        mediaPicker.launch(input)
    }

    /**
     * A callback that is invoked when the picker or the crop procedure is successful.
     */
    abstract fun onImageSelected(uri: Uri)

}
