/*
 * Lays out the listing body inside the padding reported by the outer Scaffold and wraps it in a
 * pull-to-refresh container. SaleListingScaffold holds every value and callback the body needs.
 * When invoked with that padding, it builds a remembered refresh action and passes the full set,
 * in the same order, to SaleListingContent. The MutableState fields belong to the caller, so
 * changes the content makes to them are seen by the screen that created them.
 */
package app.listing.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.navigation.Navigator
import app.ui.refresh.PullRefreshBox
import com.dallaza.android.core.model.SaleListing
import com.dallaza.android.core.model.event.OrganizerResale
import com.dallaza.android.core.model.id.ID

class SaleListingScaffold(
    val isEnabled: Boolean,
    val viewModel: ListingViewModel,
    val eventId: ID,
    val sellerName: String,
    val eventTitle: String,
    val uiState: ListingViewModel.ListingUiState,
    val showSheet: MutableState<Boolean>,
    val onDismiss: () -> Unit,
    val onEventClick: (ID) -> Unit,
    val onShareClick: () -> Unit,
    val onReportClick: () -> Unit,
    val onContactClick: () -> Unit,
    val onCancelClick: () -> Unit,
    val onConfirmClick: () -> Unit,
    val onDeleteClick: () -> Unit,
    val onRatingSubmit: (String, Boolean) -> Unit,
    val navigator: Navigator,
    val onRefresh: () -> Unit,
    val listState: SnackbarHostState,
    val sellerState: MutableState<SaleListing.Seller?>,
    val organizerResaleState: MutableState<OrganizerResale?>,
    val isSellerBlocked: MutableState<Boolean>,
    val isFavorite: MutableState<Boolean>,
    val languageTag: String,
) {
    /**
     * Call this inside the Scaffold content slot with the padding it provides, so the body is not
     * drawn under the top bar or the snackbar host.
     */
    @Composable
    operator fun invoke(
        scaffoldPadding: PaddingValues,
    ) {
        // fillMaxSize comes first, so the box takes the whole slot and the scaffold padding then
        // insets what is drawn inside it.
        val contentPadding = Modifier
            .fillMaxSize()
            .padding(scaffoldPadding)

        // Pulling down reloads the listing for the current event.
        val refresh = remember(viewModel, eventId, sellerName, eventTitle) {
            // The action is keyed on the four values it captures. It is rebuilt only when one of
            // them changes, and otherwise recomposition hands PullRefreshBox the same instance.
            RefreshListingAction(viewModel, eventId, sellerName, eventTitle)
        }

        PullRefreshBox(contentPadding, isEnabled, refresh) {
            // A new content object is built on each recomposition of this lambda and invoked at
            // once. Its arguments follow this class's field order, so adding or reordering a field
            // means changing both constructor lists.
            SaleListingContent(
                uiState,
                viewModel,
                eventId,
                sellerName,
                eventTitle,
                showSheet,
                onDismiss,
                onEventClick,
                onShareClick,
                onReportClick,
                onContactClick,
                onCancelClick,
                onConfirmClick,
                onDeleteClick,
                onRatingSubmit,
                navigator,
                onRefresh,
                listState,
                sellerState,
                organizerResaleState,
                isSellerBlocked,
                isFavorite,
                languageTag,
            ).invoke()
        }
    }
}
