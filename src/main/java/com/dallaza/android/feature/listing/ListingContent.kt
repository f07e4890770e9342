package com.dallaza.android.feature.listing

import app.ui.actions.FinishCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.cart.CartActionDispatcher
import app.forwardemail.ListingActionRunner
import app.fragment.EventNavigationHandler
import listing.HowTransferWorksAction
import listing.ListingActionCallback
import listing.MultiCaseLambda
import listing.OpenUrlAction
import listing.SafetyIntercomAction
import listing.ShareListingAction
import listing.WhyAmIAlwaysLateAction
import listingscreen.CartContent
import app.search.compose.SearchCallbackLambda

@Composable
fun ListingContent(
    fragment: ListingComposeFragment,
    shouldSecureSwapSheetBeVisible: MutableState<Boolean>,
    shouldTicketProtectionSheetBeVisible: MutableState<Boolean>,
) {
    // Cart id, hash and source come straight from the navigation arguments. Actions keyed on the
    // fragment keep their identity across recompositions and are rebuilt only for a new fragment
    // instance.
    CartContent(
        cartId = fragment.navArgs.listingId,
        cartHash = fragment.navArgs.listingHash,
        source = fragment.navArgs.source,
        viewModel = fragment.viewModel,
        priceBreakdownBottomSheetFactory = fragment.listingPriceBreakdownBottomSheetFactory,
        openCaptchaFlow = remember(fragment) { CartActionDispatcher(fragment, 1) },
        openCheckoutFlow = remember(fragment) { ListingActionRunner(fragment, 1) },
        finish = remember(fragment) { OpenUrlAction(fragment) },
        closeHelpSheet = remember(fragment) { SearchCallbackLambda(fragment, 1) },
        openUrl = remember(fragment) { SafetyIntercomAction(fragment) },
        shareListing = remember(fragment) { ShareListingAction(fragment, 0) },
        contactSupport = remember(fragment) { FinishCallback(fragment, 1) },
        onInfoClicked = remember { WhyAmIAlwaysLateAction(shouldSecureSwapSheetBeVisible, 0) },
        handleReference = remember { HowTransferWorksAction(shouldTicketProtectionSheetBeVisible, 0) },
        openOnHelpCenter = remember(fragment) { ListingActionCallback(fragment) },
        checkboxOnClickHandler = remember(fragment) { MultiCaseLambda(fragment) },
        navigateToEvent = remember(fragment) { EventNavigationHandler(fragment, 1) },
    )
}
