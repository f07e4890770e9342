/*
 * Converts a raw YUV byte buffer into an ARGB_8888 Bitmap with RenderScript's YUV-to-RGB intrinsic
 * by copying data in, converting and copying out. The caller supplies the RenderScript context and
 * keeps ownership of it.
 */
package app.bitmap

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.renderscript.Type
import android.util.Size

class YuvFrame(val width: Int, val height: Int, val data: ByteArray) {
	init {
		Size(width, height)
	}

	fun toBitmap(renderScript: RenderScript): Bitmap {
		// Create YUV type
		val yuvType = Type.Builder(renderScript, Element.U8(renderScript)).apply {
			// One U8 element per byte, so the whole buffer is copied whatever its layout.
			setX(data.size)
		}.create()

		val input = Allocation.createTyped(renderScript, yuvType, Allocation.USAGE_SCRIPT)
		input.copyFrom(data)

		// Create Output Bitmap
		val rgbaType = Type.Builder(renderScript, Element.RGBA_8888(renderScript)).apply {
			setX(width)
			setY(height)
		}

		val output = Allocation.createTyped(renderScript, rgbaType.create())

		//  Apply Script
		val yuvToRgb = ScriptIntrinsicYuvToRGB.create(renderScript, Element.RGBA_8888(renderScript))
		yuvToRgb.setInput(input)
		// Runs the conversion once per output cell, width times height.
		yuvToRgb.forEach(output)

		// Prepare output bitmap
		val bmpOut = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
		output.copyTo(bmpOut)

		// Cleanup
		yuvType.destroy()
		// Frees the native buffers; the bitmap survives because its pixels were already copied.
		input.destroy()
		output.destroy()
		yuvToRgb.destroy()
		return bmpOut
	}
}
