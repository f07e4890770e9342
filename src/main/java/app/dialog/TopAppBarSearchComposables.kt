package app.dialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import theme.LocalSolarColors

/**
 * Content slots of the search app bar: [clearIcon] is the close mark that AnimatedClearButton
 * shows while the field holds text.
 */
object TopAppBarSearchComposables {
    val clearIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = null, tint = LocalSolarColors.current.secondaryText)
    }
}
