package app.beldavo

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The preparation page when the provider holds no sellable tickets for the link: the page's top bar,
 * the no-tickets body, whose button leaves the page as navigateUp does, and a snackbar host.
 */
@Composable
fun NoTicketsScreen(navigateUp: () -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = { ScreenTopBar(navigateUp) },
        snackbarHost = { TopBarContent(snackbarHostState) },
    ) { padding ->
        MainScreenScaffoldContent(padding, navigateUp)
    }
}
