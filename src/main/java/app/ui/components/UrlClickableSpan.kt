/*
 * A span for a link that passes the URLSpan's url to an optional callback on tap, and paints the
 * link in the theme's primary colour, resolved through the holder's item view context.
 */
package app.ui.components

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import app.base.ComponentViewHolder as SpannedTextViewHolder
import app.ui.styling.ColorResolver

class UrlClickableSpan(
    private val onClickCallback: ((String) -> Unit)?,
    private val urlSpan: URLSpan,
    private val holder: SpannedTextViewHolder,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickCallback?.invoke(urlSpan.url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super keeps the default link styling, such as the underline; the colour set after it
        // then replaces the default link colour.
        super.updateDrawState(ds)
        ds.color = ColorResolver.resolve(holder.itemView.context, com.dioadb.design.R.attr.dioadb_color_primary)
    }
}
