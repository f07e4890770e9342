/*
 * Wraps a target object as a one-argument function and picks the action by arity. With 0 it
 * submits a ComponentState's components to a DraftBottomsheetFragment's adapter. With 1 it opens a
 * canceled-event article through an EventFragment's intercomManager. Any other value passes a
 * list, with the target as callback, to f.
 */
package app.sell.confirmation

import app.support.EventState
import com.dallaza.android.feature.event.view.event.EventFragment
import io.intercom.android.sdk.ui.component.f
import view.decor.ComponentState

class ForwardingFunction(
    private val target: Any,
    private val arity: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) =
        when (arity) {
            0 -> {
                (target as DraftBottomsheetFragment).adapter.submitList((p1 as ComponentState).components)
                Unit
            }

            1 -> {
                (target as EventFragment).intercomManager.showArticle(p1 as EventState.EventStateCanceled)
                Unit
            }
            else -> {
                val callback: (item: Any?) -> Any? = target as (item: Any?) -> Any?
                f(p1 as List<*>, callback)
            }
        }
}
