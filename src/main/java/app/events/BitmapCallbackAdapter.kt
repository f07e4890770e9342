/*
 * Wraps a bitmap callback in a class that forwards each bitmap unchanged.
 */
package app.events

import android.graphics.Bitmap

class BitmapCallbackAdapter(private val callbackFunction: (Bitmap) -> Unit) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        callbackFunction.invoke(bitmap)
    }
}
