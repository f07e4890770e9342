/*
 * A function object whose id picks its job. Id 0 marks a popUpTo as inclusive and returns Unit.
 * Any other id passes a content transition scope to TicketsDestinationKt.d and returns the result.
 * An argument of the wrong type throws ClassCastException.
 */
package app.closedloop2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.PopUpToBuilder
import io.intercom.android.sdk.m5.navigation.TicketsDestinationKt

class PopUpToAction(private val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }
            else -> TicketsDestinationKt.d(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
        }
}
