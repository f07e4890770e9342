/*
 * A function object that the nav graph can pass where an exit-transition lambda is expected.
 */
package sell.ticket.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

// Exit transition used when leaving the ticket viewer.
internal class ComposableDefaultScreen :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The offset lambda returns the full height, so the screen slides down until it is fully
        // out of view.
        return slideOutVertically(targetOffsetY = { it })
    }
}
