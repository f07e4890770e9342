package app.ui2

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/**
 * The modifier of a bottom sheet's content: the sheets take no window insets themselves
 * (contentWindowInsets of zero), so the content keeps clear of the navigation bar.
 */
fun Modifier.sheetContent(): Modifier = navigationBarsPadding()
