/*
 * Renders the listing screen with Compose inside a fragment and owns two on/off states for bottom
 * sheets. ListingContent receives those states and switches them on from user actions; on the next
 * recomposition the fragment asks the injected sheet host to show the matching sheet.
 * ListingContent reads its route arguments, view model and price breakdown host straight from this
 * fragment's public fields. Hilt injects the fields before the view is created, so they are ready
 * inside onCreateView.
 */
package com.dallaza.android.feature.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.feature.actions.CheckoutLauncher
import dagger.hilt.android.AndroidEntryPoint
import app.forwardemail.ResetFlagAction
import javax.inject.Inject
import listing.ListingComposeFragmentBase
import listing.ListingFragmentArgs
import app.listing.compose.ListingViewModel
import app.navigation2.EventIntentFactory
import app.sell.compose2.ProtectionSheetHost
import help.IntercomManager
import app.braredor.OrganizerSection
import app.help.HelpSheetHost
import app.tracking2.TrackingSinks

@AndroidEntryPoint
class ListingComposeFragment : ListingComposeFragmentBase() {

    /**
     * Parsed lazily from the fragment's arguments, which the navigation graph supplies from the
     * activity's start arguments.
     */
    val navArgs: ListingFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so the same view model instance outlives recreation on
     * configuration changes.
     */
    val viewModel: ListingViewModel by viewModels()

    @Inject
    lateinit var checkoutIntentFactory: CheckoutLauncher

    @Inject
    lateinit var eventIntentFactory: EventIntentFactory

    @Inject
    lateinit var intercom: IntercomManager

    @Inject
    lateinit var ticketProtectionBottomSheetFactory: ProtectionSheetHost

    @Inject
    lateinit var listingPriceBreakdownBottomSheetFactory: HelpSheetHost

    @Inject
    lateinit var priceFormatter: TrackingSinks

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Starts false, so no sheet shows at first; remember keeps the state across
                // recompositions but not across recreation of the view.
                val shouldTicketProtectionSheetBeVisible = remember { mutableStateOf(false) }

                // Reading value here subscribes this composition, so setting it to true from
                // ListingContent recomposes and shows the sheet.
                if (shouldTicketProtectionSheetBeVisible.value) {
                    ticketProtectionBottomSheetFactory.showStandardProtectionSheet(
                        onDismiss = remember {
                            // The dismiss callback is created once, from the same state object, so
                            // recompositions do not make a new lambda.
                            ResetFlagAction(shouldTicketProtectionSheetBeVisible, 1) as () -> Unit
                        },
                    )
                }

                val shouldSecureSwapSheetBeVisible = remember { mutableStateOf(false) }

                // Follows the same pattern as the protection sheet but shows the secure swap
                // sheet, driven by its own separate flag.
                if (shouldSecureSwapSheetBeVisible.value) {
                    ticketProtectionBottomSheetFactory.showSecureSwapSheet(
                        onDismiss = remember {
                            ResetFlagAction(shouldSecureSwapSheetBeVisible, 1) as () -> Unit
                        },
                    )
                }

                // Both flag states are passed down as objects, so writes made inside
                // ListingContent reach the checks above.
                OrganizerSection {
                    ListingContent(
                        fragment = this@ListingComposeFragment,
                        shouldSecureSwapSheetBeVisible = shouldSecureSwapSheetBeVisible,
                        shouldTicketProtectionSheetBeVisible = shouldTicketProtectionSheetBeVisible,
                    )
                }
            }
        }
    }
}
