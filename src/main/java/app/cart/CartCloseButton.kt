/*
 * Draws a close icon button with 8 dp of end padding that forwards each tap to onClick. The icon's
 * content description comes from the close_button_title string, so screen readers announce the
 * button.
 */
package app.cart

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.feature.checkout.R

@Composable
fun CartCloseButton(onClick: () -> Unit) {
    IconButton(
        modifier = Modifier
            .padding(end = 8.dp),
        onClick = { onClick() },
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.close_button_title)
        )
    }
}
