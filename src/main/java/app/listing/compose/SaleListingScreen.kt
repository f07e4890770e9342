/*
 * Builds the whole sale-listing screen. It owns the local UI state, starts the view model's event
 * and resume work, shows up to three modal bottom sheets, and places the top bar, snackbar host
 * and body in a Material3 Scaffold. The remembered states (sheet flag, selected seller, selected
 * organizer, favourite flag, snackbar host) are passed down to SaleListingScaffold, where the
 * content writes them. This composable reads them back to decide which sheets to show. The uiState
 * and loading flows are collected here and passed down as plain values, so each emission
 * recomposes the screen.
 */
package app.listing.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.ui.navigation.Navigator
import app.ui.theme.LocalAppColors
import com.dallaza.android.core.model.SaleListing
import com.dallaza.android.core.model.event.OrganizerResale
import com.dallaza.android.core.model.id.ID

class SaleListingScreen(
    val viewModel: ListingViewModel,
    val eventId: ID,
    val listingTitle: String,
    val onBackClick: () -> Unit,
    val screenTitle: String,
    val shareContent: () -> Unit,
    val seller: () -> Unit,
    val onOrganizerClick: (SaleListing) -> Unit,
    val onListingClick: () -> Unit,
    val onRetry: (ID) -> Unit,
    val retry: () -> Unit,
    val onEventSelected: () -> Unit,
    val onSaveClick: () -> Unit,
    val onShareClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val onBuyClick: (String, Boolean) -> Unit,
    val navigator: Navigator,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        val coroutineScope = rememberCoroutineScope()
        // The info sheet below is shown while this is true. It is passed to the body so the
        // content can set it, and InfoSheetContent receives it too; dismissing the sheet sets it
        // back to false.
        val showPlaceholder = remember { mutableStateOf(false) }
        // One host is shared by the snackbar slot, the events effect and the body, so messages
        // from any of them appear in the same place.
        val hostState = remember { SnackbarHostState() }
        val showSheet = remember { mutableStateOf(false) }
        // Null means no seller sheet. Storing a seller opens the sheet, and dismissing it stores
        // null again.
        val sellerState = remember { mutableStateOf<SaleListing.Seller?>(null) }
        val organizerState = remember { mutableStateOf<OrganizerResale?>(null) }
        val isFavorite = remember { mutableStateOf(false) }

        // collectAsState reads the flow's latest value, so each new listing state triggers a
        // recomposition with fresh data.
        val listingState = viewModel.uiState.collectAsState().value
        val loading = viewModel.loading.collectAsState().value
        // Resolved on each composition and used as a key of the events effect below, so if the
        // resolved text changes the effect object is rebuilt.
        val message = stringResource(2132017787)

        // The effect is keyed on what it captures except hostState, which is itself remembered and
        // keeps one instance for the screen's lifetime.
        val listingEffect = remember(viewModel, onBackClick, coroutineScope, message) {
            ListingEventsEffect(viewModel, onBackClick, coroutineScope, hostState, message)
        }
        // LaunchedEffect cancels the running block and starts it again whenever the event id or
        // the listing title changes.
        LaunchedEffect(eventId, listingTitle, block = listingEffect)

        // Work started while the screen is resumed is cancelled again on pause.
        val resumeEffect = remember(coroutineScope, viewModel, eventId, listingTitle, screenTitle) {
            ListingResumeEffect(coroutineScope, viewModel, eventId, listingTitle, screenTitle)
        }
        // The effect runs each time the lifecycle reaches resumed, and it restarts if any of the
        // three keys changes.
        LifecycleResumeEffect(eventId, listingTitle, screenTitle, effects = resumeEffect)

        if (showPlaceholder.value) {
            ModalBottomSheet(
                onDismissRequest = { showPlaceholder.value = false },
                containerColor = LocalAppColors.current.surface,
            ) {
                // Passing this hands the sheet's ColumnScope to the content, so it can lay out as
                // a column inside the sheet.
                InfoSheetContent(showPlaceholder).invoke(this)
            }
        }

        // Copied into a local so the smart cast to non-null holds inside the sheet lambda; a
        // MutableState property read cannot be smart-cast.
        val selectedSeller = sellerState.value
        if (selectedSeller != null) {
            // skipPartiallyExpanded makes the sheet open at full height. This state is remembered
            // only while a seller is selected, so each new selection starts from a fresh sheet
            // state.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(
                onDismissRequest = { sellerState.value = null },
                sheetState = sheetState,
                containerColor = LocalAppColors.current.surface,
            ) {
                SellerSheetContent(selectedSeller, shareContent).invoke(this)
            }
        }

        val selectedOrganizer = organizerState.value
        if (selectedOrganizer != null) {
            // This follows the same pattern as the seller sheet: it is full height only, and its
            // state is dropped once the organizer is cleared.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(
                onDismissRequest = { organizerState.value = null },
                sheetState = sheetState,
                containerColor = LocalAppColors.current.surface,
            ) {
                OrganizerSheetContent(selectedOrganizer).invoke(this)
            }
        }

        // The top bar and the body read the same listingState, so both update together from one
        // collection.
        Scaffold(
            topBar = { ListingTopBarContent(seller, onBackClick, listingState, onOrganizerClick).invoke() },
            snackbarHost = { SnackbarHost(hostState) },
        ) { padding ->
            SaleListingScaffold(
                loading,
                viewModel,
                eventId,
                listingTitle,
                screenTitle,
                listingState,
                showSheet,
                onListingClick,
                onRetry,
                shareContent,
                retry,
                onEventSelected,
                onSaveClick,
                onShareClick,
                onCloseClick,
                onBuyClick,
                navigator,
                onBackClick,
                hostState,
                sellerState,
                organizerState,
                showPlaceholder,
                isFavorite,
                message,
            ).invoke(padding)
        }
    }
}
