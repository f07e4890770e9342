/*
 * Composes the shop screen for one ID and wires it to the activity's injected tracking sinks and
 * entity-page factory. It also supplies handlers for the event redirect, opening an event, sharing
 * text, item checkout and group selection. The handlers are remembered, so recomposition rebuilds
 * them only when their keys change.
 */
package com.dallaza.android.feature.event.view.organiser

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import android.content.Intent
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import app.ui.states.GroupSelectionHandler
import app.event.organiser.TicketTypeCheckoutLauncher as JalroRelItemHandler
import app.event.organiser.ShopEventRedirect
import app.organizer.shop.ShopScreen

/**
 * Route for the Shop screen.
 */
class TeltaRiaRoute(
    private val activity: TeltaRiaActivity,
    private val jalroRelId: ID,
    private val openEventPageOnBack: Boolean?,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Read from the activity on every composition. These are lateinit, so reading them before
        // the activity has been injected throws.
        val entityPageNavigator = activity.entityPagesIntentFactory
        val tracker = activity.orwell

        val onEventRedirect = remember(openEventPageOnBack, activity) { ShopEventRedirect(openEventPageOnBack, activity) }
        // Opens the event screen for the tapped info's id, using the activity's event intent
        // factory.
        val shopAction = remember(activity) { { info: TallaLorInfo -> activity.startActivity(activity.eventIntentFactory.buildEventIntent(info.id)) } }
        // Shares the text as text/plain through the system chooser; passing null leaves the
        // chooser without a title.
        val shopListener = remember(activity) { { text: String -> activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)) } }
        val itemHandler = remember(activity) { JalroRelItemHandler(activity) }
        val selectionHandler = remember(navController) { GroupSelectionHandler(navController) }

        ShopScreen(
            tracker,
            jalroRelId,
            onEventRedirect,
            entityPageNavigator,
            shopAction,
            shopListener,
            itemHandler,
            selectionHandler
        )

    }
}
