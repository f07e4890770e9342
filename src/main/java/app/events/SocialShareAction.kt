/*
 * Chooses its behaviour by an integer kind. For kind 0 it takes a bitmap and share text, copies
 * the text to the clipboard and writes the bitmap as a JPEG in app storage. It then opens the
 * system share chooser with both and finishes the activity. For any other kind it stores the input
 * string in the target MutableState.
 */
package app.events

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import com.dallaza.android.feature.share.listing.SocialShareImageActivity
import java.io.File

class SocialShareAction(private val target: Any, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                val activity = target as SocialShareImageActivity
                val pair = input as kotlin.Pair<Bitmap?, String>

                val (bitmap, shareText) = pair
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "Listing for sale" is only the clip's label; the copied content is the share
                // text.
                val clip = ClipData.newPlainText("Listing for sale", shareText)
                clipboard.setPrimaryClip(clip)

                val imageUri = if (bitmap != null) {
                    // The file name is fixed, so each share overwrites the previous image.
                    val socialsImageFile = File("${activity.filesDir}/socials.jpg")
                    try {
                        val fos = socialsImageFile.outputStream()
                        // Quality 100 is the highest JPEG setting. A write failure is only logged,
                        // and a URI is still built for the file afterwards.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                        fos.close()
                    } catch (exception: Exception) {
                        activity.logger.reportException(exception)
                    }
                    // The authority must match a FileProvider declared as the package name plus
                    // ".fileprovider", or getUriForFile throws.
                    val tsFileProvider = activity.applicationContext.packageName + ".fileprovider"
                    FileProvider.getUriForFile(activity, tsFileProvider, socialsImageFile)
                } else {
                    null
                }
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                // This flag lets the receiving app read the content URI. With no bitmap the stream
                // extra is null and only the text is shared.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val chooserIntent = Intent.createChooser(intent, null)

                try { activity.startActivity(chooserIntent) }
                catch (e: Exception) {
                    activity.logger.reportException(e)
                }
                // The activity finishes whether or not the chooser could be started.
                activity.finish()
                return
            }
            else -> {
                val shareEmailState = target as MutableState<String>
                shareEmailState.value = (input as String)
                return
            }
        }
    }
}
