/*
 * Shows the user's tickets for sale: a recycler view filled from the shared SellTabViewModel,
 * swipe-to-refresh, a toolbar menu, and a Compose screen when a feature flag allows it.
 * onViewCreated binds the views and subscribes to the view model's streams, tied to the view
 * lifecycle. Several of those subscriptions hand off to helper objects built with this fragment.
 * onStart launches the view model's initial work on the main dispatcher each time the fragment
 * starts.
 */
package com.dallaza.android.feature.sell.sale

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.context.ContextHolder
import app.deeplink.FeatureFlag2 as FeatureFlag
import app.deeplink.FeatureToggles
import app.events.EmptyStateCallback
import app.recycler.setup
import app.sell.entrypoint.SellEntryPointFactory
import app.sell.ui.ChallengeLambda
import app.sell.ui.HiltBaseFragment
import app.sell.ui.InitLambda
import app.sell.ui.NavigationLambda
import app.sell.ui.SellTabViewModel
import app.sell.ui.TicketsForSalePastEventsAction
import app.sell.ui.TicketsForSaleScreen
import app.tracking2.TrackingSinks
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentTicketsForSaleBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import text.TextHandler
import ui.sell.DorsaVelLauncher
import view.decor.ComponentAdapter

@AndroidEntryPoint
class TicketsForSaleFragment : HiltBaseFragment(0) {

    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments and
     * outlives this fragment's view.
     */
    val viewModel: SellTabViewModel by activityViewModels()

    @Inject
    lateinit var adapter: ComponentAdapter

    @Inject
    lateinit var orwell: TrackingSinks

    @Inject
    lateinit var navigator: DorsaVelLauncher

    @Inject
    lateinit var featureTracker: ContextHolder

    @Inject
    lateinit var featureFlagConfig: FeatureToggles

    @Inject
    lateinit var errorReporter: SellEntryPointFactory

    /**
     * Bound anew on every access from requireView, so it only works while the view exists and
     * throws before onViewCreated or after the view is destroyed.
     */
    val viewBinding: FragmentTicketsForSaleBinding get() = FragmentTicketsForSaleBinding.bind(requireView())

    /**
     * Read by TicketsForSaleScreen as isLoading; setting its value triggers recomposition.
     */
    val refreshingState = mutableStateOf(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recyclerView.setup(
            adapter = adapter,
        )

        // The menu starts in the has-listings state until updateMenuItems is called again.
        updateMenuItems(true)

        // When the flag is off, the compose view gets no content at all.
        if (featureFlagConfig.isEnabled(FeatureFlag.DorsaVelEducationalModal, true)) {
            viewBinding.composeView.setContent {
                TicketsForSaleScreen(
                    isLoading = refreshingState.value,
                    stringProvider = orwell,
                    onStartSelling = { viewModel.onSellButtonClicked() }
                )
            }
        }

        viewBinding.swipeRefresh.setOnRefreshListener { viewModel.showEmptyState(false) }

        viewModel.contentState.observeEvent(
            owner = viewLifecycleOwner,
            observer = { adapter.setItems(it.items) }
        )
        // The event is destructured into id and hash; a null hash drops the request without
        // opening listing management.
        viewModel.listingEditRequests.observeEvent(
            owner = viewLifecycleOwner,
            observer = { (id, hash) -> hash?.let { startActivity(with(featureTracker) { createListingManagementIntent(id, it) }) } }
        )
        // Started from the host activity, and skipped if the fragment is no longer attached.
        viewModel.sellStarted.observeEvent(
            owner = viewLifecycleOwner,
            observer = { activity?.startActivity(navigator.createIntent()) }
        )
        // A plain observe rather than observeEvent, so the latest loading value is applied again
        // whenever the view is recreated, which also stops the refresh spinner.
        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer { viewBinding.swipeRefresh.isRefreshing = it }
        )
        viewModel.emptyStateVisible.observeEvent(
            owner = viewLifecycleOwner,
            observer = EmptyStateCallback(
                this,
                2
            )
        )
        viewModel.ticketsAlreadyListed.observeEvent(
            owner = viewLifecycleOwner,
            observer = TextHandler(
                this,
                3
            )
        )
        viewModel.refreshRequests.observeEvent(
            owner = viewLifecycleOwner,
            observer = TicketsForSalePastEventsAction(this)
        )
        viewModel.navigateToPastEvents.observeEvent(
            owner = viewLifecycleOwner,
            observer = NavigationLambda(
                this,
                0
            )
        )

        viewModel.isEmptyStateShown.observe(
            viewLifecycleOwner,
            Observer(ChallengeLambda(this, 0))
        )
    }

    override fun onStart() {
        super.onStart()

        // Launched in the view model's scope, so the work is not cancelled when this fragment
        // stops, and it runs again on every return to the started state.
        viewModel.viewModelScope.launch(Dispatchers.Main) { InitLambda(viewModel)() }
    }

    /**
     * The menu is cleared first, so repeated calls with true do not add duplicate items, and a
     * call with false leaves the toolbar empty.
     */
    fun updateMenuItems(hasListings: Boolean) {
        if (hasListings) {
            viewBinding.toolbar.menu.clear()
            viewBinding.toolbar.inflateMenu(R.menu.tf_sell_navigation_menu)
            // Only the edit item is handled; returning false for other items lets them fall
            // through to other handlers.
            viewBinding.toolbar.setOnMenuItemClickListener { if (it.itemId == R.id.editMenuItem) { viewModel.onSellButtonClicked(); true } else false }
        } else {
            viewBinding.toolbar.menu.clear()
        }
    }
}
