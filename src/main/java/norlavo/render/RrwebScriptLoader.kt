/*
 * Reads the bundled amp-rrweb.js asset into a string on every invoke, and use closes the reader
 * afterwards.
 */
package norlavo.render

import android.content.Context

internal class RrwebScriptLoader(private val context: Context) : () -> String {
    override fun invoke(): String {
        return context.assets.open("amp-rrweb.js").bufferedReader().use {
            it.readText()
        }
    }
}
