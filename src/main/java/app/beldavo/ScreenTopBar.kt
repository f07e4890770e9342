package app.beldavo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.NavigationTopAppBar

@Composable
fun ScreenTopBar(intent: Intent) {
    // The title is fixed, and the intent drives the navigation action.
    NavigationTopAppBar(
        title = stringResource(R.string.valmevex_title),
        navigation = intent,
    )
}
