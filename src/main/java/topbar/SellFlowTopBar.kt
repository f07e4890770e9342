/*
 * Draws a Material 3 top app bar that holds only an icon button. Tapping the button calls the
 * caller's onCloseClick, and nothing else in the bar reacts to input.
 */
package topbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dallaza.dallaza.R

/**
 * The sell flow's top bar: no title, one close button at the start.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SellFlowTopBar(onCloseClick: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onCloseClick) {
                // The close string also serves as the icon's accessibility label, so screen
                // readers announce what the button does.
                Icon(painter = painterResource(R.drawable.ic_close_24dp), contentDescription = stringResource(R.string.close))
            }
        },
    )
}
