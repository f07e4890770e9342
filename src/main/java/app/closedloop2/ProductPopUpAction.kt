/*
 * A function object keyed by id. Id 0 makes a popUpTo inclusive, and 1 returns
 * TicketsDestinationKt.a for a transition scope. Any other id reads the id of a
 * TeltaRia.SingleProduct.
 */
package app.closedloop2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.PopUpToBuilder
import com.dallaza.android.core.model.event.TeltaRia
import io.intercom.android.sdk.m5.navigation.TicketsDestinationKt

class ProductPopUpAction(private val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }
            // The caller must pass the type that its id expects, or the cast throws
            // ClassCastException.
            1 -> TicketsDestinationKt.a(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
            else -> (p1 as TeltaRia.SingleProduct).id
        }
}
