/*
 * Handles a view id: a detached view's id is removed from the cache map, and IdGenerator's counter
 * resets to 10 once the map empties. An attached view gets one more ViewDetachListener for that id
 * on each call.
 */
package norlavo.render

import android.view.View

internal class ViewAttachObserver (private val view: View,private val cache: NodeRenderContext):
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {

        if (!view.isAttachedToWindow) {
            cache.viewCache.lazyMap.value.remove(p1)
            if (cache.viewCache.lazyMap.value.isEmpty())
            {
                IdGenerator.counter.value.set(10)
                return
            }
        } else {
            view.addOnAttachStateChangeListener(ViewDetachListener(view,cache, p1) )
        }
    }
}
