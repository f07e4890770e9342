/*
 * Hosts the checkout screen as a Compose view inside a Hilt-injected fragment. The checkout view
 * model is scoped to this fragment, while the price, step and banner view models are scoped to the
 * host activity, so their state is shared with other fragments of that activity. Price state is
 * collected during composition and passed to CheckoutScreen together with a remembered flag that
 * controls the price breakdown sheet. Resuming the fragment notifies the checkout view model.
 */
package com.dallaza.android.feature.checkout.checkout.ui

import analytics.AnalyticsComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import banner.CheckoutBannerViewModel
import breakdown.CartPriceBreakdownBottomSheetFactory
import cart.PriceViewModel
import cart.ViewModelFactory
import checkout.CheckoutViewModel
import checkout.ComposeBaseFragment
import components.ComponentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import providers.ComponentProvider
import steps.CheckoutStepViewModel
import theme.ThemeWrapper

@AndroidEntryPoint
class CheckoutComposeFragment : ComposeBaseFragment() {

    /**
     * Fragment-scoped, so this instance is created with the fragment and cleared when the fragment
     * is destroyed.
     */
    private val checkoutViewModel by viewModels<CheckoutViewModel>()

    /**
     * Activity-scoped, so any fragment of the same activity that uses activityViewModels gets this
     * same instance.
     */
    private val priceViewModel by activityViewModels<PriceViewModel>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val checkoutStepViewModel by activityViewModels<CheckoutStepViewModel>()
    private val bannerViewModel by activityViewModels<CheckoutBannerViewModel>()

    @Inject
    lateinit var analytics: AnalyticsComponent

    @Inject
    lateinit var cartPriceBreakdownBottomSheetFactory: CartPriceBreakdownBottomSheetFactory

    @Inject
    lateinit var componentFactory: ComponentFactory

    @Inject
    lateinit var componentProvider: ComponentProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState with no initial value needs a StateFlow; it recomposes this
                // content on each new emission, and .value reads the current price.
                val price = priceViewModel.state.collectAsState().value
                // The flag starts false, so the sheet is hidden on first composition, and remember
                // keeps it across recompositions.
                val showBottomSheet = remember { mutableStateOf(false) }

                // Price breakdown sheet; dismissing it resets the flag
                if (showBottomSheet.value) {
                    // The dismiss callback clears the flag, so on the next recomposition this
                    // branch no longer runs.
                    cartPriceBreakdownBottomSheetFactory.show { showBottomSheet.value = false }
                }

                ThemeWrapper {
                    // The MutableState itself is passed, not its value, so any write made through
                    // it changes the same flag read above.
                    CheckoutScreen(
                        checkoutViewModel = checkoutViewModel,
                        stepViewModel = checkoutStepViewModel,
                        bannerViewModel = bannerViewModel,
                        price = price,
                        showPriceBreakdown = showBottomSheet
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs each time the fragment comes back to the foreground, after the required super call.
        checkoutViewModel.onScreenResumed()
    }
}
