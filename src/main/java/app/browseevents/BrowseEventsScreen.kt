/*
 * Composes the browse-events screen. It collects the use case's filters, sorting and events flows
 * and the view model's navigationEventsFlow as Compose state. It runs effects that start the view
 * model and drive snackbars, then builds a Scaffold whose body receives those states. A remembered
 * loading flag is shared between the genres effect and the body.
 */
package app.browseevents

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import theme.LocalSolarColors as LocalAppColors
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.feature.browseevents.BrowseEventsContent2 as BrowseEventsContent
import com.dallaza.android.feature.browseevents.BrowseEventsExtras
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel

@Composable
fun BrowseEventsScreen(
    analytics: TrackingSinks,
    title: String,
    onBack: () -> Unit,
    onOpenEvent: (TallaLorInfo) -> Unit,
    extras: BrowseEventsExtras?,
    viewModel: BrowseEventsViewModel = hiltViewModel(),
) {
    val eventsUseCase = viewModel.eventsUseCase
    val filtersState = eventsUseCase.filters.collectAsState()
    val sortingState = eventsUseCase.sorting.collectAsState()
    val eventsState = eventsUseCase.events.collectAsState()
    // Holds an empty list until the flow emits.
    val genresState = viewModel.navigationEventsFlow.collectAsState(emptyList())
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val loading = remember { mutableStateOf(false) }
    // Keyed on extras, so it runs on first composition and again whenever extras change, each time
    // starting with no location.
    LaunchedEffect(extras) {
        viewModel.start(extras, null)
    }
    ObserveGenresEffect2(viewModel, loading)
    // Relaunches whenever the collected list changes, cancelling any run still in progress.
    LaunchedEffect(genresState.value) { showGenresSnackbar2(context, snackbarHostState, viewModel, genresState) }
    ObserveCountSnackbar2(viewModel, snackbarHostState, context)
    val colors = LocalAppColors.current
    Scaffold(
        topBar = { BrowseEventsContent2(title, onBack) },
        snackbarHost = { ScreenBodyLambda(snackbarHostState)() },
        containerColor = colors.background,
        content = { BrowseEventsContent(viewModel, extras, sortingState, filtersState, analytics, onOpenEvent, eventsState, loading)(it) },
    )
}
