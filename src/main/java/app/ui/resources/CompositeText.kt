package app.ui.resources

import android.content.Context

/** Texts shown one after another, with nothing put between them. */
data class CompositeText(val parts: List<TextResource>) : TextResource() {
    override fun resolve(context: Context): String = parts.joinToString(separator = "") { it.resolve(context) }
}
