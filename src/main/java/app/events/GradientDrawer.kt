/*
 * Builds a two-colour brush from the low 32 bits of the scope's packed size, read as a float, then
 * returns the scope's r result for that brush.
 */
package app.events

import app.ui.callbacks.SheetCallbackAdapter
import f1.U_2
import f1.a0_2

class GradientDrawer(): Function1<c1.g_2, Any> {
    override operator fun invoke(cacheDrawScope: c1.g_2): Any {
        var values = arrayOf(a0_2(a0_2.l), a0_2(a0_2.b));
        // The brush runs from a third of that value to all of it, so a value of 300f gives 100f
        // and 300f.
        val brush = U_2.a_2.a(
            listOf(*values),
            Float.fromBits((cacheDrawScope.b.getSize_NH_jbRc() and 0xffffffffL).toInt()) / 3,
            Float.fromBits((cacheDrawScope.b.getSize_NH_jbRc() and 0xffffffffL).toInt()),
            8
        )
        return cacheDrawScope.r(SheetCallbackAdapter(brush, 1))
    }
}
