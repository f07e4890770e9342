package editlisting

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import date.picker.PickerSpec
import java.time.OffsetDateTime

/**
 * The listing's additional-info editor (description and ticket validity dates). It loads the
 * listing once, hands the view model's events to the callbacks (a save closes the screen through
 * [onDismiss], a failed save goes to [onError], date requests open the pickers) and draws the
 * back-only scaffold. Without a [viewModel] the navigation entry's own one is used.
 */
@Composable
fun ListingEditScreen(
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    onError: (Throwable) -> Unit,
    onRequestStartDate: (PickerSpec, (OffsetDateTime) -> Unit) -> Unit,
    onRequestEndDate: (PickerSpec, (OffsetDateTime) -> Unit) -> Unit,
    viewModel: AdditionalInfoViewModel? = null,
) {
    val screenViewModel = viewModel ?: hiltViewModel<AdditionalInfoViewModel>()
    val uiState = screenViewModel.contentStateFlow.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    EditAdditionalInfoEffect(screenViewModel)
    LaunchedEffect(screenViewModel) {
        EditAdditionalInfoCollector(screenViewModel, onDismiss, onError, onRequestStartDate, onRequestEndDate)
    }

    ListingOverviewScreen(onBack, snackbarHostState, screenViewModel, uiState)
}
