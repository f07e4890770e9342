/*
 * A function object keyed by id. Id 0 pops the back stack to main inclusively, and any other id
 * returns TicketsDestinationKt.b for a transition scope.
 */
package app.closedloop2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import io.intercom.android.sdk.m5.navigation.TicketsDestinationKt

class TicketsNavAction(private val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (id) {
            // This has the same effect as ShopNavAction with id 0, but ProductPopUpAction(0) sets
            // the inclusive flag instead of PopUpToAction.
            0 -> (p1 as NavOptionsBuilder).popUpTo("main", ProductPopUpAction(0) as PopUpToBuilder.() -> Unit)
            else -> TicketsDestinationKt.b(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
        }
}
