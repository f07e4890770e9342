/*
 * Shows a scaffolded page with a back-button top bar, a snackbar host and a body driven by the
 * view model's UI state. On first composition, two one-off effects start: one syncs user settings
 * and one sends snackbar messages to the shared host state.
 */
package eventcalendar

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import profile.bio.BioPageBody
import profile.bio.BioPageTopBar
import profile.bio.BioViewModel

@Composable
fun EventCalendarScreen(
	onBack: () -> Unit,
	viewModel: BioViewModel = hiltViewModel(),
) {
	// Keyed on Unit, this runs once when the screen enters composition and is cancelled when it
	// leaves.
	LaunchedEffect(Unit) {
		viewModel.syncUserSettings()
	}

	// Read during composition because stringResource is composable and cannot be called inside the
	// effect.
	val messageText = stringResource(R.string.event_calendar_screen_message_text)
	val actionLabel = stringResource(R.string.generic_error_title)

	// Remembered so the effect and the SnackbarHost share one state across recompositions.
	val snackbarHostState = remember { SnackbarHostState() }
	LaunchedEffect(Unit) {
		// Because the key never changes, the effect keeps the strings read at first composition.
		viewModel.showSnackbarMessages(snackbarHostState, actionLabel, messageText)
	}

	val uiState by viewModel.uiState.collectAsState()
	Scaffold(
		topBar = {
			BioPageTopBar(onBack = onBack)
		},
		snackbarHost = {
			SnackbarHost(hostState = snackbarHostState)
		},
	) { contentPadding ->
		BioPageBody(
			uiState = uiState,
			viewModel = viewModel,
			contentPadding = contentPadding,
		)
	}
}
