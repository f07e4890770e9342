package app.ui.resources

import android.content.Context

/**
 * Text that a screen shows: either an Android string id with its format arguments
 * ([StringResource]) or a literal ([LiteralText]). It is turned into a string with the context
 * it is shown in.
 */
abstract class TextResource {
    abstract fun resolve(context: Context): String
}
