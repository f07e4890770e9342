/*
 * Draws a 24 dp progress spinner with a 2 dp stroke, centered in a box padded by 8 dp.
 * EventListItems.loadingItem shows it as the only list item during a full load.
 */
package app.eventlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun showLoadingPlaceholder() {
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp,
        )
    }
}
