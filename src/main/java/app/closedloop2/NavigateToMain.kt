/*
 * Nav options that pop the back stack up to and including the main destination.
 */
package app.closedloop2

import androidx.navigation.NavOptionsBuilder

class NavigateToMain : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) =
        builder.popUpTo("main") { inclusive = true }
}
