package app.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import beldavo.DorsaVelAction
import beldavo.DorsaVelSetupAction
import androidx.navigation.NamedNavArgument

/**
 * Implemented by modules that provide their own composable screens for sell navigation
 *
 */
interface ComposableProvider {

    /**
     * @param action - Can be used to trigger editing of the sell flow
     * @param setupAction - Can be used to trigger programmatic setup of the initial state.
     *
     * @return null if it does not handle this ticket provider type
     */
    fun createComposable(action: DorsaVelAction, setupAction: DorsaVelSetupAction): TicketProviderCustomComposable?

    data class TicketProviderCustomComposable(
        val route: String,
        val arguments: List<NamedNavArgument>,
        val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    )
}
