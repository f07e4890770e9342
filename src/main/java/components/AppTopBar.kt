/*
 * Wraps Material 3's TopAppBar, which needs the experimental-API opt-in. The navigation slot holds
 * a text button showing the back string rather than an icon.
 */
package components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A screen's top bar: [title], and a back button that calls [onNavigationClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: String,
    onNavigationClick: () -> Unit,
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            TextButton(onClick = onNavigationClick) { Text(stringResource(R.string.back)) }
        },
    )
}
