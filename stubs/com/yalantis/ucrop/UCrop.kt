// Stand-in for the uCrop image-cropping library (com.github.yalantis:ucrop is not served by the
// registry). Its cropping screen is not rebuilt: UCropActivity crops without a UI, cutting the
// centre of the source to the requested aspect ratio, scaling it down to the maximum result size
// and writing it to the destination in the chosen format, then answering RESULT_OK with the output.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle

class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    private val extras = Bundle()

    fun withAspectRatio(x: Float, y: Float): UCrop = apply {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x)
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y)
    }

    fun withMaxResultSize(width: Int, height: Int): UCrop = apply {
        extras.putInt(EXTRA_MAX_SIZE_X, width)
        extras.putInt(EXTRA_MAX_SIZE_Y, height)
    }

    fun withOptions(options: Options): UCrop = apply { extras.putAll(options.optionBundle) }

    fun getIntent(context: Context): Intent = Intent(context, UCropActivity::class.java)
        .putExtra(EXTRA_INPUT_URI, source)
        .putExtra(EXTRA_OUTPUT_URI, destination)
        .putExtras(extras)

    class Options {
        val optionBundle = Bundle()

        fun setCompressionFormat(format: Bitmap.CompressFormat) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name)
        }

        fun setToolbarColor(color: Int) = optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color)

        fun setStatusBarColor(color: Int) = optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color)

        fun setToolbarWidgetColor(color: Int) = optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color)
    }

    companion object {
        const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"
        const val EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX"
        const val EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY"
        const val EXTRA_COMPRESSION_FORMAT_NAME = "com.yalantis.ucrop.CompressionFormatName"
        const val EXTRA_TOOL_BAR_COLOR = "com.yalantis.ucrop.ToolbarColor"
        const val EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor"
        const val EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = "com.yalantis.ucrop.UcropToolbarWidgetColor"

        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        fun getOutput(intent: Intent): Uri? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_OUTPUT_URI, Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_OUTPUT_URI)
            }
    }
}

/** Crops the request's image without showing a screen (see the top of this file). */
class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val output = runCatching { crop(intent) }.getOrNull()
        if (output != null) {
            // Only the output URI is returned here; uCrop's own result intent also carries the
            // crop's aspect ratio, width, height and offsets.
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } else {
            // Any failure (unreadable input, no decodable image, no output stream, an exception
            // while cropping) answers RESULT_CANCELED in this stub, unlike uCrop, which answers
            // UCrop.RESULT_ERROR with the error in the result intent, so callers that check for
            // that code never see it here.
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    private fun crop(request: Intent): Uri? {
        @Suppress("DEPRECATION")
        val input = request.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI) ?: return null
        val output = UCrop.getOutput(request) ?: return null
        val source = contentResolver.openInputStream(input)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        var cropWidth = source.width
        var cropHeight = source.height
        if (ratioX > 0f && ratioY > 0f) {
            if (cropWidth * ratioY > cropHeight * ratioX) {
                cropWidth = (cropHeight * ratioX / ratioY).toInt()
            } else {
                cropHeight = (cropWidth * ratioY / ratioX).toInt()
            }
        }
        var result = Bitmap.createBitmap(
            source, (source.width - cropWidth) / 2, (source.height - cropHeight) / 2, cropWidth, cropHeight,
        )
        val maxWidth = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxHeight = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0)
        if (maxWidth > 0 && maxHeight > 0 && (result.width > maxWidth || result.height > maxHeight)) {
            val scale = minOf(maxWidth.toFloat() / result.width, maxHeight.toFloat() / result.height)
            result = Bitmap.createScaledBitmap(
                result, (result.width * scale).toInt().coerceAtLeast(1), (result.height * scale).toInt().coerceAtLeast(1), true,
            )
        }
        val format = request.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT_NAME)
            ?.let { name -> Bitmap.CompressFormat.values().firstOrNull { it.name == name } }
            ?: Bitmap.CompressFormat.JPEG
        contentResolver.openOutputStream(output)?.use { result.compress(format, 90, it) } ?: return null
        return output
    }
}
