package app.spotify2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sheet's top bar: one row of app-bar height holding [content] at its start (the back
 * button), or nothing but the space when content is null.
 */
@Composable
internal fun TopAppBarSlot(
    content: (@Composable () -> Unit)?,
    modifier: Modifier? = null,
) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().height(56.dp).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content?.invoke()
    }
}
