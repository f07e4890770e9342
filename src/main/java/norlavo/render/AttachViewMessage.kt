/*
 * Builds, when invoked, a text naming the view and whether its visibility equals 0, the
 * View.VISIBLE value.
 */
package norlavo.render

import android.view.View

class AttachViewMessage(val view: View) : Function0<Any?> {
    override fun invoke(): Any? {
        return StringBuilder().apply {
            append("[attachToView] view=")
            append(view)
            append(". Visible: ")
            append(view.visibility == 0)
        }.toString()
    }
}
