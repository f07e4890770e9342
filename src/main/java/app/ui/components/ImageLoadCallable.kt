/*
 * Loads an image from a URL on the calling thread and decodes it into a Drawable. The bounds are
 * scaled to the getter's maxWidth, keeping the aspect ratio. Any exception gives Absent.
 */
package app.ui.components

import android.graphics.drawable.Drawable
import com.apollographql.apollo.api.Optional
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Callable
import kotlin.math.max

class ImageLoadCallable(val imageGetter: HtmlViewHolder.HtmlImageGetter, val source: String) :
  Callable<Optional<Drawable>> {

  @Suppress("TooGenericExceptionCaught")
  override fun call(): Optional<Drawable> {
    try {
      val stream = URL(source).content as InputStream
      // The !! throws when decoding fails, and the catch turns that into Absent.
      val drawable = stream.use { Drawable.createFromStream(it, "src") }!!
      // Example: width 500, height 300 and maxWidth 1000 give ratio 2, so the bounds become
      // 1000x600. max guards against a zero or -1 width.
      val heightRatio = imageGetter.maxWidth / max(1f, drawable.intrinsicWidth.toFloat())
      drawable.setBounds(0, 0, (drawable.intrinsicWidth * heightRatio).toInt(), (drawable.intrinsicHeight * heightRatio).toInt())
      stream.close()
      return Optional.presentIfNotNull(drawable)
    } catch (e: Exception) {
      return Optional.Absent
    }
  }
}
