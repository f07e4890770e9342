/*
 * Navigation destination that shows UserDoesNotHaveProfile, sending its back action to onBack and
 * its create action to onOpenCalendar.
 */
package app.profile4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class SocialProfileRoute(
    val onBack: () -> Unit,
    val onOpenCalendar: () -> Unit,
    val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // onCreate receives onOpenCalendar itself, remembered per navController and
        // onOpenCalendar, so tapping create opens the calendar.
        UserDoesNotHaveProfile(
            onBack = onBack, onCreate = remember(navController, onOpenCalendar) {
                onOpenCalendar
            }
        )
    }
}
