/*
 * Composable wrapper that draws a titled top bar through TitledTopAppBar. It passes the modifier,
 * title, optional subtitle, content slot, variant and window insets through unchanged.
 * SecondaryVariant and the Material top app bar insets are the defaults, and the fourth argument
 * is always null.
 */
package app.dialog

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.ContentVariant as TopBarVariant
import app.dialog.ContentVariant.SecondaryVariant
import app.dialog.TitledTopAppBar as buildTopBar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun titledSection(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    variant: TopBarVariant = SecondaryVariant,
    content: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets
) {
    buildTopBar(modifier, title, subtitle, null, content = content, variant = variant, windowInsets = windowInsets)
}
