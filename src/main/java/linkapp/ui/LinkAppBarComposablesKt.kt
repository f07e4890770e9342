/*
 * Scrollable container that lays its content out in a horizontally centred column. The column is
 * padded on every side, and its bottom padding also clears the navigation bar.
 */
package linkapp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun LinkAppBarContent(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The scroll state is remembered, so the scroll position survives recomposition; caller
    // modifiers are applied before the scroll.
    val tag: Modifier = modifier.verticalScroll(rememberScrollState())

    Box(modifier = tag) {
        // The density converts the inset, which is in pixels, to dp.
        val density = LocalDensity.current
        // Keep the content clear of the navigation bar.
        val bottomInset = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
        // The two paddings add up: a 48 px inset at density 2.0 becomes 24 dp, so the bottom
        // padding is 20 + 24 = 44 dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .padding(bottom = bottomInset),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                content()
            }
        )
    }
}
