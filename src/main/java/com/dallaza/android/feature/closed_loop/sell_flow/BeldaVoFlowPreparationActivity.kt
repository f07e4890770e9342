/*
 * Drives the closed-loop sell flow from a state stream: the activity reads its setup values from
 * the launching intent, starts BeldaVoFlowPreparationViewModel with them, and turns each
 * PreparationState it emits into a navigation to the matching screen inside navHostFragment. All
 * of these moves go through navigateTo, which ignores a move to the screen already shown and trims
 * the back stack to the flow graph. Errors from the view model appear as snackbars over the
 * content view. The toolbar is bound to the NavController first and its navigation click is
 * replaced afterwards, so that setup order matters.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.common.android.core.extensions.errors.errorMessage
import app.common.android.domain.model.event.ClosedLoopTicketProvider
import app.common.android.feature.closedloop.R
import app.common.android.feature.closedloop.sellflow.BaseActivity
import app.common.android.feature.closedloop.sellflow.ClosedLoopNavigateUpListener
import app.common.android.feature.closedloop.sellflow.ClosedLoopNavigationClickListener
import app.common.android.feature.closedloop.sellflow.ClosedLoopNavigationHandler
import app.common.android.feature.closedloop.sellflow.ClosedLoopPopUpToBuilder
import app.common.android.feature.closedloop.sellflow.ConnectToIngresseFragmentArgs
import app.common.android.feature.closedloop.sellflow.EventListFragmentArgs
import app.common.android.feature.closedloop.sellflow.TicketListFragmentArgs
import app.common.android.feature.design.snackbar.showErrorSnackbar

class BeldaVoFlowPreparationActivity : BaseActivity() {

    private val viewModel by viewModels<BeldaVoFlowPreparationViewModel>()

    /**
     * Intent extras are read lazily; the ticket provider, selector id and the two optional strings
     * are first read by the viewModel.start call in onCreate.
     */
    private val ticketProviderLazy = lazy {
        intent.getSerializableExtra("arg_ticket_provider") as ClosedLoopTicketProvider
    }

    /**
     * Read only when an AuthRequired state arrives; the cast to String throws if the extra is
     * absent.
     */
    private val originalUrlLazy = lazy {
        intent.getStringExtra("arg_original_url") as String
    }

    /**
     * Must be present, since the non-null cast throws on the first read in onCreate when the extra
     * is missing.
     */
    private val selectorIdLazy = lazy {
        intent.getStringExtra("arg_selector_id") as String
    }

    /**
     * Unlike the selector id, this and the user token stay nullable, so a missing extra passes
     * null to the view model.
     */
    private val secondarySelectorIdLazy = lazy {
        intent.getStringExtra("arg_secondary_selector_id")
    }

    private val userTokenLazy = lazy {
        intent.getStringExtra("arg_user_token")
    }

    override val layoutResId = R.layout.activity_valmevex_flow_preparation

    fun setToolbarTitle(title: String) {
        findViewById<Toolbar>(R.id.toolbar).title = title
    }

    /**
     * Compares ids alone, so two EventsLoaded states in a row navigate only once and the second
     * state's arguments are never shown.
     */
    private fun navigateTo(
        @IdRes destId: Int,
        args: Bundle? = null,
    ) {
        val navController = findNavController(R.id.navHostFragment)
        // Skip navigation when the destination is already shown
        if (navController.currentDestination?.id != destId) {
            val navOptions = navOptions {
                // Pops back to the closed_loop_navigation graph before pushing, with pop options
                // from ClosedLoopPopUpToBuilder, so state-driven screens replace each other
                // instead of piling up.
                popUpTo(R.id.closed_loop_navigation, ClosedLoopPopUpToBuilder)
            }
            navController.navigate(destId, args, navOptions)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController = findNavController(R.id.navHostFragment)

        // With no top-level destinations the toolbar shows an Up arrow on every screen, and when
        // the NavController has nothing left to pop, Up falls back to
        // ClosedLoopNavigateUpListener.
        val topLevelDestinations = setOf<Int>()

        val navigationHandler = ClosedLoopNavigationHandler(this)
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setFallbackOnNavigateUpListener(ClosedLoopNavigateUpListener(navigationHandler))
            .build()

        findViewById<Toolbar>(R.id.toolbar).setupWithNavController(navController, appBarConfiguration)

        // Must follow setupWithNavController, because it replaces the click handler that call
        // installed; taps go to ClosedLoopNavigationClickListener while title and icon still track
        // the NavController.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(ClosedLoopNavigationClickListener(this))

        // Observed with the activity as lifecycle owner, so states are handled only while it is at
        // least started, and each state maps to exactly one destination.
        viewModel.state.observe(
            this,
            {
                when (it) {
                    BeldaVoFlowPreparationViewModel.PreparationState.Idle -> {
                        navigateTo(R.id.loggedOutFragment)
                    }
                    is BeldaVoFlowPreparationViewModel.PreparationState.AuthRequired -> {
                        // The auth URL comes from the state and the original URL from the intent,
                        // read here for the first time.
                        navigateTo(
                            R.id.connectToPrinotroFragment,
                            ConnectToIngresseFragmentArgs.Builder(
                                it.authUrl,
                                originalUrlLazy.value
                            ).build().toBundle()
                        )
                    }
                    is BeldaVoFlowPreparationViewModel.PreparationState.EventsLoaded -> {
                        navigateTo(
                            R.id.eventListFragment,
                            EventListFragmentArgs.Builder(
                                it.events.toTypedArray(),
                                it.message,
                                ticketProviderLazy.value,
                                selectorIdLazy.value
                            ).build().toBundle()
                        )
                    }
                    is BeldaVoFlowPreparationViewModel.PreparationState.EventSelected -> {
                        navigateTo(
                            R.id.ticketListFragment,
                            TicketListFragmentArgs.Builder(
                                it.eventAndTickets,
                                it.message,
                                ticketProviderLazy.value,
                                selectorIdLazy.value
                            ).build().toBundle()
                        )
                    }
                    BeldaVoFlowPreparationViewModel.PreparationState.Dismissed -> {
                        navigateTo(R.id.onlyUnsellableTickets)
                    }
                }
            }
        )

        // Each error is turned into text by errorMessage and shown as a snackbar anchored to the
        // window's content view.
        viewModel.error.observe(
            this,
            {
                val root: View = findViewById(android.R.id.content)
                showErrorSnackbar(root, errorMessage(this, it))
            }
        )

        // Runs on every onCreate, including recreation after a configuration change, while the
        // view model from viewModels() survives that change and so receives start again.
        viewModel.start(
            ticketProvider = ticketProviderLazy.value,
            selectorId = selectorIdLazy.value,
            secondarySelectorId = secondarySelectorIdLazy.value,
            userToken = userTokenLazy.value
        )
    }
}
