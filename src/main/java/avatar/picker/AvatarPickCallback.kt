package avatar.picker

import theme.resolveColorAttr
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultCallback
import com.yalantis.ucrop.UCrop
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * A [ActivityResultCallback] implementation that will create a [ActivityResultContracts.StartActivityForResult] request
 * for a crop intent (through [UCrop]) when the [ActivityResultContracts.PickVisualMedia] succeeds.
 * Or directly call the [ImagePickerFragment.onImageSelected] function if the copy is not required.
 */
internal class AvatarPickCallback(private val host:ImagePickerFragment) : ActivityResultCallback<Uri?> {

    /**
     * Receives the picked [android.provider.MediaStore] URI and performs a copy to the devices cache folder.
     * After this is finished we create the cropper activity, then pass this request to [avatar.picker.ImagePickerFragment.cropLauncher].
     */
    override fun onActivityResult(result: Uri?) {
        // A null result means the picker closed without a pick, so nothing happens.
        result?.let {
            if (host.copyToCache) {
                val activity = host.requireActivity()
                // With copyToCache set, the picked image is first copied into the app cache. If no
                // file descriptor can be opened, this throws.
                activity.contentResolver.openFileDescriptor(it, "r", null)?.let { pfd ->
                    val os = SentryFileInputStream.Factory.create(FileInputStream(pfd.fileDescriptor), pfd.fileDescriptor)
                    val cacheDir = activity.cacheDir
                    var fileName = "";
                    val resolver = activity.contentResolver
                    // The provider's display name becomes the name of the cached copy.
                    resolver.query(it, null, null, null, null)?.let { cursor ->
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        cursor.moveToFirst()
                        fileName = cursor.getString(nameIndex)
                        cursor.close()
                    }
                    // Only the last path segment of the provider's name is used, so the copy stays in the cache folder
                    val destinationFile = File(cacheDir, File(fileName).name)
                    val responseOutputStream = SentryFileOutputStream.Factory.create(FileOutputStream(destinationFile), destinationFile)
                    pfd.use { os.use { input -> responseOutputStream.use { output -> input.copyTo(out = output) } } }
                    Uri.fromFile(destinationFile)?.let { uri ->
                        val att = host.requireActivity();
                        // The timestamp gives each crop output its own file in the cache.
                        val destinationUri = Uri.fromFile(File(att.cacheDir, "avatar${System.currentTimeMillis()}.jpeg"))
                        // The crop is fixed to a square and capped at 1024 by 1024 pixels. The
                        // output is written as JPEG.
                        val uCrop: UCrop = UCrop.of(uri, destinationUri)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(1024, 1024)
                        val options = UCrop.Options()
                        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                        options.setToolbarColor(resolveColorAttr(host.requireContext(), 2130968930))
                        options.setStatusBarColor(resolveColorAttr(host.requireContext(), 2130968932))
                        options.setToolbarWidgetColor(Color.WHITE)
                        val finalIntent = uCrop.withOptions(options).getIntent(host.requireActivity())
                        // CropResultCallback receives the result and passes the cropped URI on to
                        // onImageSelected.
                        host.cropLauncher.launch(finalIntent, null)
                    } ?: run {
                        throw Exception("Error trying to open file")
                    }
                } ?: run {
                    throw Exception("Error trying to open file")
                }
            } else {
                // Without the copy, the picked URI goes to onImageSelected as is, uncropped.
                host.onImageSelected(it)
            }
        }
    }

}
