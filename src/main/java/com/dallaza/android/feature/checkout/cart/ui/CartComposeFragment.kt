/*
 * Renders the cart as a Compose view. Three remembered Boolean states decide whether the
 * ticket-protection, ticket-protection-details and price-breakdown bottom sheets are composed, and
 * CartScreen receives the same mutable holders, so a change to any of them recomposes and shows or
 * removes its sheet. Each sheet's dismiss object is built around its holder. The cart itself comes
 * from an activity-scoped PriceViewModel, shared with the host activity.
 */
package com.dallaza.android.feature.checkout.cart.ui

import analytics.AnalyticsComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import banner.CheckoutBannerViewModel
import breakdown.CartPriceBreakdownBottomSheetFactory
import cartui.BaseCartFragment
import cartui.TicketProtectionDetailsDismiss
import cartui.TicketProtectionDismiss
import components.ComponentFactory
import dagger.hilt.android.AndroidEntryPoint
import formatting.PriceFormatter
import javax.inject.Inject
import pricing.PriceViewModel
import pricing.ViewModelFactory
import protection.TicketProtectionBottomSheetFactory
import shared.PriceBreakdownDismiss
import theme.ThemeWrapper
import tickets.TicketsViewModel
import tracking.Analytics

@AndroidEntryPoint
class CartComposeFragment : BaseCartFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var componentFactory: ComponentFactory

    @Inject
    lateinit var analyticsComponent: AnalyticsComponent

    @Inject
    lateinit var priceFormatter: PriceFormatter

    @Inject
    lateinit var ticketProtectionBottomSheetFactory: TicketProtectionBottomSheetFactory

    @Inject
    lateinit var cartPriceBreakdownBottomSheetFactory: CartPriceBreakdownBottomSheetFactory

    /**
     * ticketsViewModel belongs to this fragment, while cartViewModel and pricingViewModel are
     * scoped to the activity, so they outlive this fragment and are shared with the activity and
     * its other fragments.
     */
    private val ticketsViewModel: TicketsViewModel by viewModels()
    private val cartViewModel: PriceViewModel by activityViewModels()
    private val pricingViewModel: CheckoutBannerViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {

                // remember keeps the flag across recompositions but not across recreation of this
                // view, so after a configuration change every sheet starts closed.
                val showTicketProtection = remember {
                    mutableStateOf(false)
                }
                if (showTicketProtection.value) {
                    ticketProtectionBottomSheetFactory.TicketProtectionBottomSheet(
                        dismiss = remember { TicketProtectionDismiss(showTicketProtection, 0) }
                    )
                }

                val showTicketProtectionDetails = remember {
                    mutableStateOf(false)
                }
                if (showTicketProtectionDetails.value) {
                    ticketProtectionBottomSheetFactory.TicketProtectionDetailsBottomSheet(
                        dismiss = remember(this@CartComposeFragment) {
                            TicketProtectionDetailsDismiss(0, this@CartComposeFragment, showTicketProtectionDetails)
                        }
                    )
                }

                val showPriceBreakdown = remember {
                    mutableStateOf(false)
                }
                // The breakdown sheet is composed only while its flag is true; setting the flag
                // false removes it on the next recomposition.
                if (showPriceBreakdown.value) {
                    cartPriceBreakdownBottomSheetFactory.CartPriceBreakdownBottomSheet(
                        dismiss = remember { PriceBreakdownDismiss(showPriceBreakdown, 2) }
                    )
                }

                // collectAsState starts from the flow's current value and recomposes CartScreen on
                // every later emission, so the screen always shows the cart the activity-scoped
                // view model last produced.
                val cart by cartViewModel.cart.collectAsState()

                ThemeWrapper {
                    CartScreen(
                        cart = cart,
                        showTicketProtectionDetails = showTicketProtectionDetails,
                        showTicketProtection = showTicketProtection,
                        showPriceBreakdown = showPriceBreakdown
                    )
                }
            }
        }
    }
}
