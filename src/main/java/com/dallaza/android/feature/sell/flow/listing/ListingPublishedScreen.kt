/*
 * Shows the confirmation screen after a listing is published, picking its image, title, subtitle
 * and buttons from nullable flags in the view model's UI state, with an optional info banner that
 * opens a bottom sheet. ListingPublishedScreen connects the view model: manage, view and share
 * taps call view model methods, whose emitted actions are collected and forwarded, with listing
 * parameters, to the navigation callbacks. Close and transfer-help taps go straight to their
 * callbacks. ListingPublished itself keeps only the sheet's visibility flag as local state.
 */
package com.dallaza.android.feature.sell.flow.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog.CloseAppBar
import androidx.compose.foundation.clickable
import app.ui.banner.Banner as InfoBanner
import app.ui.banner.BannerStyle
import ui.button.ButtonProps as ButtonModel
import ui.compose.util.CollectSideEffects
import kotlinx.coroutines.launch
import app.ui.status.ButtonActions
import app.ui.status.Visual as StatusImage
import app.ui.status.StatusView
import theme.LocalSolarColors as LocalAppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ListingPublished(
    modifier: Modifier,
    state: ListingPublishedViewModel.UiState,
    onHowToTransferTickets: () -> Unit,
    onManageListing: () -> Unit,
    onViewListing: () -> Unit,
    onShareListing: () -> Unit,
    onClose: () -> Unit,
) {
    // Held with remember, so the flag resets to hidden whenever this composable leaves
    // composition.
    val showInfoSheet = remember { mutableStateOf(false) }
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // The sheet exists only while the flag is true; a swipe or scrim tap clears the flag at once
    // through onDismissRequest.
    if (showInfoSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showInfoSheet.value = false },
            sheetState = sheetState,
            containerColor = LocalAppColors.current.background,
            dragHandle = {},
        ) {
            // The content is empty, so the sheet shows just the close bar carrying the banner's
            // title.
            Scaffold(
                topBar = {
                    CloseAppBar(
                        title = stringResource(R.string.listing_published_screen_title),
                        onClose = {
                            scope.launch {
                                // Let the sheet animate out before removing it from composition
                                sheetState.hide()
                                showInfoSheet.value = false
                            }
                        },
                    )
                },
                containerColor = LocalAppColors.current.background,
                content = {},
            )
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        // Weight 1 gives the status area all height left over after the banner, keeping the banner
        // at the bottom.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            // The flags are nullable and compared with true, so null acts as false; the transfer
            // flag is checked first, so when both flags are true the transfer icon wins.
            val image = when {
                state.isTicketTransferListing == true -> StatusImage.Image(R.drawable.state_placeholders_icon_2)
                state.isTalriTro == true -> StatusImage.Image(R.drawable.listing_published_screen_resource)
                else -> StatusImage.Placeholder
            }
            // Only the transfer flag changes the title; review state affects just the subtitle and
            // buttons.
            val title = if (state.isTicketTransferListing == true) {
                stringResource(R.string.listing_published_screen_string_4)
            } else {
                stringResource(R.string.listing_published_screen_string_5)
            }
            // Order of checks: transfer listing, then under review, then the default text when
            // isUnderReview is false or null.
            val message = if (state.isTicketTransferListing == true) {
                stringResource(R.string.listing_published_screen_string_3)
            } else if (state.isUnderReview == true) {
                stringResource(R.string.listing_published_screen_string_2)
            } else {
                stringResource(R.string.listing_published_screen_string)
            }
            // isUnderReview is compared with false here, so null lands in the last branch.
            // Example: transfer null and review null give the default subtitle above but only the
            // close button.
            val actions = if (state.isTicketTransferListing == true) {
                ButtonActions.Primary(
                    ButtonModel(text = stringResource(R.string.listing_published_screen_text_2), onClick = onManageListing),
                    ButtonModel(text = stringResource(R.string.listing_published_screen_text), onClick = onHowToTransferTickets),
                )
            } else if (state.isUnderReview == false) {
                ButtonActions.Primary(
                    ButtonModel(text = stringResource(R.string.listing_published_screen_text_3), onClick = onShareListing),
                    ButtonModel(text = stringResource(R.string.listing_published_screen_text_4), onClick = onViewListing),
                )
            } else {
                // A lone secondary button that leaves the flow.
                ButtonActions.Secondary(
                    ButtonModel(text = stringResource(R.string.base_event_type_view_model_text), onClick = { onClose() }),
                )
            }
            StatusView(
                visual = image,
                title = title,
                subtitle = message,
                actions = actions,
            )
        }
        // Shown whenever the flag is true, including on transfer listings; tapping it opens the
        // sheet above.
        if (state.isTalriTro == true) {
            InfoBanner(
                modifier = Modifier.clickable { showInfoSheet.value = true },
                title = stringResource(R.string.listing_published_screen_title),
                style = BannerStyle.Info,
            )
        }
    }
}

/**
 * Stateful wrapper that reads the view model and turns its one-off actions into navigation
 * callbacks.
 */
@Composable
internal fun ListingPublishedScreen(
    modifier: Modifier,
    viewModel: ListingPublishedViewModel,
    onViewListing: (ListingPublishedViewModel.ListingParameters) -> Unit,
    onShareListing: (ListingPublishedViewModel.ListingParameters) -> Unit,
    onManageListing: (ListingPublishedViewModel.ListingParameters) -> Unit,
    onHowToTransferTickets: () -> Unit,
    onClose: () -> Unit,
) {
    // Each action carries the parameters the view model attached, so navigation receives them
    // without this screen knowing the listing.
    CollectSideEffects(viewModel.actions) { action ->
        when (action) {
            is ListingPublishedViewModel.ListingAction.ManageListing -> onManageListing(action.parameters)
            is ListingPublishedViewModel.ListingAction.ShareListing -> onShareListing(action.parameters)
            is ListingPublishedViewModel.ListingAction.ViewListing -> onViewListing(action.parameters)
        }
    }

    // Each new state from the view model recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()

    // Manage, view and share are routed through the view model so it can emit the matching action
    // with parameters; transfer help and close need none.
    ListingPublished(
        modifier = modifier,
        state = uiState,
        onHowToTransferTickets = onHowToTransferTickets,
        onManageListing = { viewModel.manageListing() },
        onViewListing = { viewModel.viewListing() },
        onShareListing = { viewModel.shareListing() },
        onClose = onClose,
    )
}
