/*
 * Runs one of two actions chosen by kind: 0 calls source with false; otherwise source's string, if
 * non-null and holding a URI fragment, yields a list-and-string pair, else null.
 */
package app.tickets.ui

import android.net.Uri
import n4.K_2

class DismissOrParseFragment(
    private val kind: Int,
    private val source: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (source as (Boolean) -> Unit)(false)
            else -> {
                val str = (source as K_2).a ?: return null
                val uri: Uri = Uri.parse(str)
                return if (uri.fragment != null) {
                    // Parses the URI fragment into a list and a built string
                    val list = ArrayList<String>()
                    val fragment = Uri.parse(str).fragment
                    val builder = StringBuilder()
                    // The fragment was null-checked on the same string just above, so !! holds
                    // here.
                    K_2.a(fragment!!, list, builder)
                    list to builder.toString()
                } else null
            }
        }
    }
}
