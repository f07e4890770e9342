package app.tickets.root

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.orwell.Orwell
import kotlinx.coroutines.CoroutineScope

/**
 * Root content of the tickets screen: scaffold with top bar, snackbar host and content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TicketsRootContent(
    scrollBehavior: TopAppBarScrollBehavior,
    orwell: Orwell,
    pollImportedFileLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    loginLauncher: ManagedActivityResultLauncher<String, Boolean>,
    userState: State<UserState>,
    contentPadding: PaddingValues?,
    snackbarHostState: SnackbarHostState,
    viewModel: TicketsRootViewModel,
    context: Activity,
    eventActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    manageEventActivator: ManagedActivityResultLauncher<Intent, ActivityResult>,
    animationScope: CoroutineScope,
    onNavigateHome: () -> Unit,
) {
    // The nested scroll connection lets the top bar react to scrolling in the content. The padding
    // Scaffold hands to the content keeps it clear of the top bar, while contentPadding from the
    // caller goes only to the snackbar host. The same userState feeds both the top bar and the
    // screen.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ticketsRootTopBar(
                scrollBehavior,
                orwell,
                pollImportedFileLauncher,
                loginLauncher,
                userState,
            )
        },
        snackbarHost = {
            snackbarHost(contentPadding, snackbarHostState)
        },
        content = { padding ->
            ticketsRootScreen(
                padding,
                viewModel,
                context,
                eventActivityLauncher,
                manageEventActivator,
                animationScope,
                onNavigateHome,
                userState,
                snackbarHostState,
            )
        },
    )
}
