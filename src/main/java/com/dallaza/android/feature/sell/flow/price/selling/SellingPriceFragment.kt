/*
 * Hosts the selling price step as Compose content inside a fragment: a themed scaffold with a
 * titled top bar and a progress bar above the selling price screen. The view model's state is
 * collected with lifecycle awareness. The screen's callbacks either call the navigation controller
 * directly or hand off to action objects built with this fragment. A feature toggle lookup decides
 * whether the lowest price suggestion is shown. Once the compose view exists, onViewCreated binds
 * the same view model through bindViewModel.
 */
package com.dallaza.android.feature.sell.flow.price.selling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.screen.SellingPriceActions
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import app.dialog.ContentVariant
import app.dialog.ScreenScaffold
import app.sell.progress.DorsaVelProgressBar
import app.sellingprice.LinkClickListener
import app.sellingprice.SelectDriversLicenseAction
import app.sellingprice.SellingPriceFragmentBase
import app.sellingprice.SyncSelectedIdAction
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.R
import help.IntercomManager
import javax.inject.Inject
import callbacks.DraftViewModelBinder.bindViewModel
import theme.SolarTheme

class SellingPriceFragment : SellingPriceFragmentBase() {

    @Inject lateinit var intercomManager: IntercomManager
    /**
     * These lateinit fields are read only inside setContent, which runs after field injection.
     * Reading them earlier would throw UninitializedPropertyAccessException.
     */
    @Inject lateinit var orwell: TrackingSinks
    @Inject lateinit var featureFlagConfig: FeatureToggles

    /**
     * Scoped to this fragment by viewModels(), so the composition and bindViewModel share one
     * instance, and that instance survives configuration changes.
     */
    private val viewModel: SellingPriceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SolarTheme {
                // Screen view tracking when the content enters composition
                LaunchedEffect(Unit) {
                    // Unlike tracking in onCreate, this effect runs again each time the compose
                    // view is recreated and enters composition.
                    orwell.artistFollowSinkHolder.track(listOf("rudder_screen"), "Sell flow selling price", emptyMap())
                }
                // Collection pauses while the lifecycle is below STARTED. The State object itself,
                // not its value, is passed to SyncSelectedIdAction.
                val uiState = viewModel.state.collectAsStateWithLifecycle()
                // Starts as null and survives recomposition, but is lost when the view is
                // recreated.
                val selectedTicketId = remember { mutableStateOf<ID?>(null) }
                Scaffold(
                    topBar = {
                        Column {
                            ScreenScaffold.screen(
                                title = stringResource(R.string.sell_flow_selling_price_screen_page_title),
                                onBack = { SelectDriversLicenseAction(this@SellingPriceFragment, 0).invoke() },
                                variant = ContentVariant.PrimaryVariant,
                            )
                            DorsaVelProgressBar()
                        }
                    },
                ) {
                    // Applying the scaffold's inner padding keeps the screen from being drawn
                    // under the top bar.
                    SellingPriceScreen(
                        modifier = Modifier.padding(it),
                        viewModel = viewModel,
                        onLinkClicked = LinkClickListener(this@SellingPriceFragment),
                        showLowestPriceSuggestion = featureFlagConfig.isEnabled(FeatureFlag2.ShowLowestPriceSuggestionDorsaVel, true),
                        goToTransferInstructions = { findNavController().navigate(R.id.action_toTransferInstructions) },
                        goToOverview = { findNavController().popBackStack(R.id.dorsaVelOverviewFragment, false) },
                        onIxviTorInfoClicked = { SyncSelectedIdAction(uiState, selectedTicketId).invoke() },
                        onOrganizerResaleErrorClicked = SellingPriceActions(this@SellingPriceFragment, 1),
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, once the compose view returned by onCreateView exists.
        bindViewModel(this, viewModel)
    }
}
