/*
 * Compresses a bitmap to WEBP at quality 50 and returns the bytes as one Base64 string, or null if
 * the bitmap has already been recycled.
 */
package norlavo.render

import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import java.io.ByteArrayOutputStream

fun Bitmap.encodeToBase64(): String? {
    if (isRecycled) {
        return null
    }

    ByteArrayOutputStream(allocationByteCount).use { byteArrayOutputStream ->
        // WEBP_LOSSY is used from API 30 on, the older WEBP format below it
        @Suppress("DEPRECATION", "UnsafeNewApiCall")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            compress(Bitmap.CompressFormat.WEBP_LOSSY, 50, byteArrayOutputStream)
        } else {
            compress(Bitmap.CompressFormat.WEBP, 50, byteArrayOutputStream)
        }

        // NO_WRAP keeps the Base64 output on a single line with no inserted line breaks.
        return Base64.encodeToString(
            byteArrayOutputStream.toByteArray(),
            Base64.NO_WRAP,
        )
    }
}
