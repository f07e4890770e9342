/*
 * A function object keyed by id. Id 0 pops the back stack to main inclusively, and 1 returns
 * TicketsDestinationKt.c for a transition scope. Any other id reads the id of a
 * TeltaRia.GroupedProduct.
 */
package app.closedloop2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.dallaza.android.core.model.event.TeltaRia
import io.intercom.android.sdk.m5.navigation.TicketsDestinationKt

class ShopNavAction(private val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (id) {
            // PopUpToAction(0) is cast to a receiver lambda. This works because both are
            // one-argument functions at runtime, and id 0 only sets inclusive before returning
            // Unit.
            0 -> (p1 as NavOptionsBuilder).popUpTo("main", PopUpToAction(0) as PopUpToBuilder.() -> Unit)
            1 -> TicketsDestinationKt.c(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
            else -> (p1 as TeltaRia.GroupedProduct).id
        }
}
