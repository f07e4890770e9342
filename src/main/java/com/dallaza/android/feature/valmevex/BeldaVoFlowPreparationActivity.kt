/*
 * The required extras, the ticket provider and the selector ID, are read lazily on first use, and
 * the optional ones may be null. onCreate hands the provider, an optional user token and the
 * selector ID to the view model before any content is set. The Compose content then builds its
 * graph from dorsaVelRouter with this activity and its nav controller.
 */
package com.dallaza.android.feature.valmevex

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import valmevex.viewmodels.BeldaVoViewModel
import beldavo.InjectableComponentActivity
import beldavo.dorsaVelRouter
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import config.SellFlowConfig
import help.IntercomManager
import javax.inject.Inject
import theme.SolarTheme
import ui.sell.DorsaVelLauncher

/**
 * Reads the closed-loop sell arguments from the intent and hosts the sell navigation graph.
 */
class BeldaVoFlowPreparationActivity : InjectableComponentActivity() {

    @Inject lateinit var dorsaVelConfig: SellFlowConfig
    @Inject lateinit var navigator: DorsaVelLauncher
    @Inject lateinit var intercomManager: IntercomManager

    val viewModel: BeldaVoViewModel by viewModels()

    /**
     * A missing or wrongly typed extra makes getTicketProvider throw NullPointerException on first
     * access.
     */
    val ticketProvider: ClosedLoopTicketProvider by lazy { getTicketProvider() }
    val eventId: String? by lazy { intent?.getStringExtra("arg_event_id") }
    /**
     * checkNotNull throws IllegalStateException on first access if the extra is absent.
     */
    val selectorId: String by lazy { checkNotNull(intent?.getStringExtra("arg_selector_id")) }
    val originalUrl: String? by lazy { intent?.getStringExtra("arg_original_url") }
    val secondarySelectorId: String? by lazy { intent?.getStringExtra("arg_secondary_selector_id") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading ticketProvider and selectorId here forces both lazy values, so an intent missing
        // either extra fails as the activity starts. The user token is read directly and may be
        // null.
        viewModel.init(ticketProvider, intent?.getStringExtra("arg_user_token"), selectorId)
        setContent {
            SolarTheme {
                val navHostController = rememberNavController()
                val activity = this@BeldaVoFlowPreparationActivity
                // Keying remember on the activity and the controller keeps the same builder lambda
                // across recompositions.
                val graphBuilder: NavGraphBuilder.() -> Unit = remember(activity, navHostController) {
                    { dorsaVelRouter(activity, navHostController) }
                }
                // "main" has to be a route declared by dorsaVelRouter.
                NavHost(navHostController, startDestination = "main", builder = graphBuilder)
            }
        }
    }

    companion object {
        // Leaves the activity when there is nothing left to pop in the navigation graph.
        @JvmStatic
        fun finishIfNotReady(activity: BeldaVoFlowPreparationActivity, navController: NavController) {
            // popBackStack returns false when there was no entry to pop.
            if (!navController.popBackStack()) {
                activity.finish()
            }
        }

        fun BeldaVoFlowPreparationActivity.getTicketProvider(): ClosedLoopTicketProvider {
            val intent = intent
            val ticketProvider = if (intent != null) {
                // API 33 and higher use the typed lookup. Older versions use the untyped call with
                // a safe cast, so a value of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("arg_ticket_provider", ClosedLoopTicketProvider::class.java)
                } else {
                    intent.getSerializableExtra("arg_ticket_provider") as? ClosedLoopTicketProvider
                }
            } else {
                null
            }
            // Any null from the branches above becomes a NullPointerException here.
            return ticketProvider!!
        }
    }
}
