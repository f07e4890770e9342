/*
 * Reads width and height from the high and low 32 bits of the packed size, draws the content
 * inside a saved canvas layer, adds two circles at the side edges and then restores the layer.
 */
package app.events

import android.graphics.Canvas
import f1.a0_2

class ProgressDotsDrawer(): Function1<h1.b_2, Unit> {

    override operator fun invoke(contentScope: h1.b_2) {
        val width = Float.fromBits((contentScope.getSize_NH_jbRc() shr 32).toInt())
        val height = Float.fromBits((contentScope.getSize_NH_jbRc() and 0xffffffffL).toInt())
        val nativeCanvas: Canvas = f1.x_2.a(contentScope.S0().d())
        // The returned count is kept so that restoreToCount can drop this layer after both circles
        // are drawn over the content.
        val saveLayer = nativeCanvas.saveLayer(null, null)
        contentScope.c1()
        val color = a0_2.l
        val f = height / 2
        // Circles centred just outside the left and right edges, vertically centred
        h1.e_2.O0(contentScope, color, 40.000000f, ((-17.0f).toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL), null, 7, 56)
        // With width 200f and height 60f, this centre is (217f, 30f), packed with x in the high 32
        // bits and y in the low 32 bits.
        h1.e_2.O0(contentScope, color, 40.000000f, ((width + 17.0f).toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL), null, 7, 56)
        nativeCanvas.restoreToCount(saveLayer)
    }
}
