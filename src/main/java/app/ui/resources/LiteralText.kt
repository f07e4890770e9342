package app.ui.resources

import android.content.Context

/** Text shown as it is written. */
data class LiteralText(val text: String) : TextResource() {
    override fun resolve(context: Context): String = text
}
