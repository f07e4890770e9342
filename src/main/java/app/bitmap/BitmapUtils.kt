package app.bitmap

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size
import java.io.ByteArrayOutputStream
import geometry.ScaleCalculator

/**
 * Scale the bitmap to fit [size] if it is larger in either dimension, otherwise return the source.
 */
fun Bitmap.scaleToFit(size: Size): Bitmap {
	// Returns the source itself, not a copy, when it already fits in both dimensions.
	if (size.width >= width && size.height >= height) return this
	val aspectRatio = ScaleCalculator.centerFit(sizeOf, size)

	val target = Size(aspectRatio.width(), aspectRatio.height())
	// Filtering is off, so scaling uses nearest-neighbour sampling.
	return Bitmap.createScaledBitmap(this, target.width, target.height, false)
}

/**
 * Creates a cropped bitmap for the target [cropRect].
 *
 * @throws [IllegalArgumentException] if [cropRect] uses negative values or is larger than source
 * bitmap.
 */
fun Bitmap.crop(cropRect: Rect): Bitmap {
	// Check for negative values
	return when {
		// Also rejects zero-width or zero-height rects, since left == right or top == bottom fails
		// here.
		cropRect.left >= cropRect.right || cropRect.top >= cropRect.bottom -> {
			throw IllegalArgumentException("Cannot use negative crop")
		}
		cropRect.left < 0 -> throw IllegalArgumentException("Crop is larger than source image")
		cropRect.top < 0 -> throw IllegalArgumentException("Crop is larger than source image")
		// Check for bounds being larger than source
		cropRect.bottom > height -> throw IllegalArgumentException("Crop is larger than " +
			"source image")
		cropRect.right > width -> throw IllegalArgumentException("Crop is larger than source image")
		// Return cropped image
		else -> Bitmap.createBitmap(this, cropRect.left, cropRect.top, cropRect.width(),
			cropRect.height())
	}
}

/**
 * Scales( if necessary) the bitmap to [size] and
 * center crop the target [size] if the input source is larger than specified width / height.
 */
fun Bitmap.centerCrop(size: Size): Bitmap {
	// Example: 1000x800 source and 400x300 size gives centre (500,400) and crop (300,250,700,550).
	// Odd sizes keep their full extent, so 401 wide crops 401.
	return if (size.width <= width && size.height <= height) {
		val region = ScaleCalculator.toRect(sizeOf)
		val cropRect = Rect(
			region.centerX() - size.width / 2,
			region.centerY() - size.height / 2,
			region.centerX() - size.width / 2 + size.width,
			region.centerY() - size.height / 2 + size.height
		)
		crop(cropRect)
	} else {
		val output = this.crop(ScaleCalculator.centerFit(size, Size(width, height)))
		// Skips the scaling pass when the crop already has the target size.
		if (size.width == output.width && size.height == output.height) output
		else Bitmap.createScaledBitmap(output, size.width, size.height, false)
	}
}

val Bitmap.sizeOf: Size get() = Size(width, height)

/**
 * Quality goes straight to compress, which takes 0 to 100 for JPEG.
 */
fun Bitmap.toJpegBytes(quality: Int): ByteArray {
	return ByteArrayOutputStream().use { baos ->
		compress(Bitmap.CompressFormat.JPEG, quality, baos)
		baos.flush()
		baos.toByteArray()
	}
}
