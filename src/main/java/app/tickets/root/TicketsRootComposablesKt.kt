/*
 * Builds the tickets root screen and the per-state composables it switches between.
 * TicketsRootScreen wires up the platform side. It reads the incoming uri, keeps a lifecycle
 * observer attached while the view model stays the same, registers the activity-result launchers,
 * and collects errors into a snackbar host. It then hands all of this to TicketsRootContent inside
 * the app theme. Launcher results go back to the view model, either as a Retry event or through
 * the file-size callback. LoginPrompt, LoadingContent, EmptyStateContent and TicketsSection are
 * the bodies the content chooses between.
 */
package app.tickets.root

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.tracking.EventTracker as Huxley
import app.tracking2.TrackingSinks as Orwell
import theme.SolarTheme as ThemeLocals
import ui.button.ButtonProps
import ui.button.ButtonState
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual
import theme.SolarTheme as AppTheme

/**
 * A 32 dp spinner in the theme's primary colour, with a headline and a secondary body line below
 * it, all centred on the screen.
 */
@Composable
internal fun EmptyStateContent() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = ThemeLocals.colors.primary,
        )
        Text(
            text = stringResource(R.string.empty_text1),
            modifier = Modifier.padding(top = 28.dp),
            style = ThemeLocals.typography.headline.copy(color = ThemeLocals.colors.textPrimary)
        )
        Text(
            text = stringResource(R.string.empty_text2),
            modifier = Modifier.padding(top = 4.dp),
            style = ThemeLocals.typography.body.copy(color = ThemeLocals.colors.textSecondary)
        )
    }
}

/**
 * Only a default spinner, centred on the whole screen.
 */
@Composable
internal fun LoadingContent() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
    }
}

@Composable
internal fun TicketsSection(
    modifier: Modifier,
    state: UserState.LoggedIn.ErrorDialog?,
    actions: LoggedInActions
) {
    Box(modifier = modifier) {
        // With no error dialog, only the screen is drawn; otherwise the dialog is drawn in the
        // same Box alongside it.
        state?.let {
            // ErrorDialogString carries its own text, ErrorDialogRes uses the fixed PDF-import
            // strings, and any other subtype gets a null title.
            val title = when (it) {
                is UserState.LoggedIn.ErrorDialogString -> it.title
                is UserState.LoggedIn.ErrorDialogRes -> stringResource(R.string.pdf_import_error_title)
                else -> null
            }
            // Any other subtype gets an empty description.
            val description = when (it) {
                is UserState.LoggedIn.ErrorDialogString -> it.message
                is UserState.LoggedIn.ErrorDialogRes -> stringResource(R.string.pdf_import_error_message)
                else -> ""
            }
            // The OK button and onDismiss both use onDismissDialog, so either way the view model
            // receives the same event.
            TicketsTextDialog(
                title = title,
                text = description,
                buttonProps = ButtonProps(
                    text = stringResource(R.string.ok),
                    onClick = actions.onDismissDialog
                ),
                onDismiss = actions.onDismissDialog
            )
        }
        // Arguments are positional, so their order must match TicketsScreen's parameter order.
        TicketsScreen(
            actions.onImportedFileClick,
            actions.onOwnedTicketGroupClick,
            actions.onPastEventClick,
            actions.showErrorSnackbar,
            actions.onNavigateHome
        )
    }
}

@Composable
internal fun LoginPrompt(onLogin: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The accept button is always enabled and calls onLogin directly.
        StatusView(
            visual = Visual.Image(
                resourceId = R.drawable.ic_ticket,
                maxWidth = 128.dp
            ),
            title = stringResource(R.string.tickets_login_title),
            subtitle = stringResource(R.string.tickets_login_description),
            actions = ButtonActions.Primary(
                ButtonProps(
                    state = ButtonState.Enabled,
                    text = stringResource(R.string.app_ui_accept),
                    onClick = onLogin
                )
            )
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketsRootScreen(
    uri: Uri?,
    orwell: Orwell,
    huxley: Huxley,
    contentPadding: PaddingValues?,
    onNavigateHome: () -> Unit,
    viewModel: TicketsRootViewModel = hiltViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Without a hosting activity nothing is shown
    val activity = LocalActivity.current ?: return
    val scope = rememberCoroutineScope()

    // Keyed on uri, so it runs again each time a different uri is passed, including null, and the
    // previous run is cancelled.
    LaunchedEffect(uri) {
        readFileSize(uri, activity, viewModel)
    }

    // Keyed on the view model: when the view model changes, the old observer is removed before a
    // new StartLifecycleObserver is added, so at most one is attached.
    DisposableEffect(viewModel) {
        val observer = StartLifecycleObserver(huxley)
        lifecycleOwner.lifecycle.addObserver(observer)
        TicketsLifecycleDisposable(lifecycleOwner, observer)
    }

    // Only RESULT_OK sends Retry; a cancelled activity changes nothing.
    val manageEventActivator = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.handleAction(TicketsEvent.Retry)
    }
    // The picked uri goes to ResolveFileSizeCallback; when the picker is cancelled, that uri is
    // null.
    val pollImportedFileLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { documentUri ->
        ResolveFileSizeCallback(activity, viewModel).invoke(documentUri)
    }
    // Requests the permission whose name is given at launch; only a grant opens the picker,
    // limited to PDFs, and a denial does nothing.
    val loginLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) pollImportedFileLauncher.launch(arrayOf("application/pdf"))
    }
    // The result is ignored.
    val eventActivityLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    // Recomposes whenever the view model's state flow emits.
    val userState = viewModel.uiStateFlow.collectAsState()
    // Remembered so the same host is passed to collectErrors and to the scaffold across
    // recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so it starts once when the screen enters composition and is cancelled when it
    // leaves.
    LaunchedEffect(Unit) {
        collectErrors(viewModel, snackbarHostState, activity)
    }

    // With pinned behaviour the top bar stays in place while the body scrolls; its
    // nestedScrollConnection is attached in TicketsRootContent.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    AppTheme {
        TicketsRootContent(
            scrollBehavior,
            orwell,
            pollImportedFileLauncher,
            loginLauncher,
            userState,
            contentPadding,
            snackbarHostState,
            viewModel,
            activity,
            eventActivityLauncher,
            manageEventActivator,
            scope,
            onNavigateHome,
        )
    }
}
