package editlisting

import android.view.View
import android.view.Window
import com.amplitude.android.norlavo.NorlaVo

class ProxyLambda(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Function1<Any?, Any?> {
    // Kind 0 maps an index to its list item; any other kind attaches session replay to a decor view.
    override fun invoke(p1: Any?): Any? {
        if (kind != 0) {
            // Kind non-zero needs p1 to be a View and argument a Window, or the cast throws.
            val window = p1 as View
            (target as NorlaVo).attachToView(window, (argument as Window))
            return Unit
        }
        // Kind 0 needs p1 to be a Number; the same index picks the list element passed along with
        // it.
        val index = (p1 as Number).toInt()
        return (target as IndexedItemMapper).invoke(index, (argument as List<*>)[index])
    }
}
