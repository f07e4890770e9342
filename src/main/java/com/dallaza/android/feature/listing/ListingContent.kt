/*
 * Feeds CartContent with the route arguments, the view model and the price breakdown sheet host
 * taken from the fragment. It also maps the screen's callbacks either to action objects built on
 * the fragment or to writes to the fragment's sheet flags.
 */
package com.dallaza.android.feature.listing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.cart.CartActionDispatcher
import listing.HowTransferWorksAction
import listing.OpenUrlAction
import listing.WhyAmIAlwaysLateAction
import listingscreen.CartContent

@Composable
fun ListingContent(
    fragment: ListingComposeFragment,
    shouldSecureSwapSheetBeVisible: MutableState<Boolean>,
    shouldTicketProtectionSheetBeVisible: MutableState<Boolean>,
) {
    CartContent(
        cartId = fragment.navArgs.listingId,
        cartHash = fragment.navArgs.listingHash,
        source = fragment.navArgs.source,
        viewModel = fragment.viewModel,
        priceBreakdownBottomSheetFactory = fragment.listingPriceBreakdownBottomSheetFactory,
        openCaptchaFlow = remember(fragment) { CartActionDispatcher(fragment, 1) },
        finish = remember(fragment) { OpenUrlAction(fragment) },
        contactSupport = remember(fragment) { WhyAmIAlwaysLateAction(fragment) },
        onInfoClicked = remember { { shouldSecureSwapSheetBeVisible.value = true } },
        handleReference = remember { { shouldTicketProtectionSheetBeVisible.value = true } },
        openOnHelpCenter = remember(fragment) { HowTransferWorksAction(fragment) },
    )
}
