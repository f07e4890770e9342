package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * True when the window is at least 600 dp wide (Material's medium width and up), where the app
 * root shows a navigation rail instead of the bottom bar.
 */
@Composable
fun isWideLayout(): Boolean = LocalConfiguration.current.screenWidthDp >= 600
