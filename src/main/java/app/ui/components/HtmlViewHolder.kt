/*
 * Renders an HtmlComponent's HTML body in a TextView with tappable links and inline images.
 * Parsing uses an HtmlImageGetter, which returns an empty rounded placeholder for each image and
 * starts an ImageLoadCallable on the io scheduler. When a load finishes on the main thread, the
 * image goes into the placeholder and the text is set again so the view re-measures. The holder
 * keeps only the latest getter, and each new bind clears that getter's pending loads before
 * parsing.
 */
package app.ui.components

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.base.ComponentViewHolder
import app.support.dpToPx
import app.ui.component.HtmlComponent
import app.ui.components.UrlClickableSpan as HtmlLinkSpan
import com.apollographql.apollo.api.Optional
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentHtmlBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers.io

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class HtmlViewHolder(view: View) : ComponentViewHolder(view) {

  /**
   * Holds the getter from the latest bind so its subscriptions can be cleared on the next one.
   */
  private var imageGetter: HtmlImageGetter? = null

  override fun bind(model: Any) {
    val section = model as HtmlComponent
    val htmlBinding = binding as ComponentHtmlBinding
    val cardBody = htmlBinding.textView

    cardBody.movementMethod = LinkMovementMethod.getInstance()
    cardBody.setHtml(section.body, section.onLinkTapped)
    cardBody.setMovementMethod(LinkMovementMethod.getInstance())

    cardBody.setTextAppearance(section.textAppearance)
  }

  private fun TextView.setHtml(html: String, onLinkTapped: ((String) -> Unit)?) {
    // Clearing disposes loads still pending for the previous HTML, so late images do not land on a
    // reused row.
    imageGetter?.disposables?.clear()
    val getter = HtmlImageGetter(this, context)
    imageGetter = getter
    // The getter is asked for a drawable for each image tag, and no tag handler is used.
    val sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null)
    val builder = SpannableStringBuilder(sequence)
    // Replace every URL span with one that reports the tapped link
    for (span in builder.getSpans(0, sequence.length, URLSpan::class.java)) {
      val spanStart = builder.getSpanStart(span)
      val spanEnd = builder.getSpanEnd(span)
      val spanFlags = builder.getSpanFlags(span)
      // The new span keeps the old one's start, end and flags, so the link covers the same text.
      builder.setSpan(HtmlLinkSpan(onLinkTapped, span, this@HtmlViewHolder), spanStart, spanEnd, spanFlags)
      builder.removeSpan(span)
    }
    text = builder
  }

  /**
   * Draws only the wrapped drawable, clipped to a rounded rectangle taken from that drawable's
   * bounds. Until drawable is set, nothing is drawn.
   */
  class RoundedBitmapDrawable constructor(
    resources: Resources,
    bitmap: Bitmap,
    val cornerRadius: Float
  ) : BitmapDrawable(resources, bitmap) {

    val clipPath = Path()
    lateinit var rectF: RectF
    var drawable: Drawable? = null

    override fun draw(canvas: Canvas) {
      drawable?.let {
        rectF = RectF(it.bounds)

        clipPath.reset()
        clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()

        canvas.clipPath(clipPath)
        it.draw(canvas)
      }
    }
  }

  class HtmlImageGetter(val container: TextView, val context: Context) :
    Html.ImageGetter {

    val disposables = CompositeDisposable()

    /**
     * Screen width in pixels minus dpToPx(32). ImageLoadCallable scales every image to this width.
     */
    val maxWidth = Resources.getSystem().displayMetrics.widthPixels - dpToPx(32)

    /**
     * Passed as the corner radius of each placeholder.
     */
    val textSize = 12F

    override fun getDrawable(source: String): Drawable {
      // fromHtml needs a drawable right away, so a 1x1 bitmap backs the placeholder until the real
      // image arrives.
      val emptyBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
      val drawable = RoundedBitmapDrawable(context.resources, emptyBitmap, textSize)

      val disposable = Single
        .fromCallable(ImageLoadCallable(this, source))
        .subscribeOn(io())
        .observeOn(mainThread())
        .subscribe { optionalDrawable: Optional<Drawable> ->
          optionalDrawable.getOrNull()?.let {
            drawable.drawable = it
            // Copying the bounds makes the image span take up the loaded image's size.
            drawable.bounds = it.bounds
            // Assigning the text again makes the TextView lay out again with the new image size.
            container.text = container.text
            container.invalidate()
          }
        }

      disposables.add(disposable)
      return drawable
    }
  }
}
