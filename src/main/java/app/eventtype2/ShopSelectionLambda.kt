package app.eventtype2

import app.navigation.NavigationEvent
import com.dallaza.android.core.model.event.TeltaRia

/**
 * Kind 0 takes an TeltaRia and returns Unit; any other kind returns a NavigationEvent's
 * destination key. A wrong p1 type throws ClassCastException.
 */
class ShopSelectionLambda(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val shop = p1 as TeltaRia
                return Unit
            }
            else -> {
                val navigationEvent = p1 as NavigationEvent
                return navigationEvent.destination.key
            }
        }
    }
}
